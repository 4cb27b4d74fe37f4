/*
 * Holds a Context and, once initialize has run, the device's camera ids.
 */
package cameracore;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.List;

/** The camera runtime: it knows the device's cameras once initialised. */
public final class CameraRuntime {
    public final Context context;
    /**
     * Null until initialize runs. After that it is an unmodifiable list built from the array, so
     * later device changes do not appear in it.
     */
    public List<String> cameraIds;

    /** config: null for the default configuration, the only one there is. */
    public CameraRuntime(Context context, Object config) {
        this.context = context;
    }

    /** Reads the device's camera ids. */
    public CameraRuntime initialize() throws CameraAccessException {
        // A CameraAccessException from getCameraIdList leaves cameraIds unchanged and goes to the
        // caller.
        cameraIds = List.of(context.getSystemService(CameraManager.class).getCameraIdList());
        return this;
    }
}
