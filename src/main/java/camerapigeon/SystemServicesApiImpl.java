/*
 * System services API holding an orientation watcher, which is null until assigned.
 */
package camerapigeon;

/** The system services API: it watches orientation changes. */
public final class SystemServicesApiImpl implements CameraMessages.SystemServicesApi {
    public OrientationWatcher orientationWatcher;
}
