/*
 * Process-wide singleton holding the camera runtime and its initialisation future.
 */
package cameraprovider;

import cameracore.CameraRuntime;

import pending.PendingFuture;

/** The shared camera provider: initFuture initialises its runtime once, under lock. */
public final class ProviderHolder {
    public static final ProviderHolder instance = new ProviderHolder();
    public final Object lock = new Object();
    public PendingFuture initFuture;
    /**
     * volatile, so a runtime stored by one thread is visible to readers on other threads.
     */
    public volatile CameraRuntime runtime;
}
