/*
 * Switches one camera's torch through CameraManager and reports the outcome to a future's
 * completer. TorchControl does the work, TorchHandler holds a TorchControl, and TorchRequest holds
 * a TorchHandler. The Context and camera id are fixed when TorchControl is built.
 */
package camera2impl;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import futures.CompleterAdapter;

/** Turns a camera's torch on or off. */
public final class TorchHandler {
    public final TorchControl torchControl;

    public TorchHandler(TorchControl torchControl) {
        this.torchControl = torchControl;
    }

    /** A request for the handler's torch. */
    public static final class TorchRequest {
        public final TorchHandler handler;

        public TorchRequest(TorchHandler handler) {
            this.handler = handler;
        }
    }

    /** The device's torch of one camera, through the Context's CameraManager. */
    public static final class TorchControl {
        public final Context context;
        public final String cameraId;

        public TorchControl(Context context, String cameraId) {
            this.context = context;
            this.cameraId = cameraId;
        }

        /** Sets the torch and completes the completer, or fails it when the camera refuses. */
        public void enableTorch(CompleterAdapter.Completer completer, boolean on) {
            try {
                // Fetches CameraManager on each call. Only CameraAccessException is caught here;
                // an IllegalArgumentException for an unknown camera id or a camera without a flash
                // goes on to the caller and leaves the completer unset.
                context.getSystemService(CameraManager.class).setTorchMode(cameraId, on);
                // Runs only when setTorchMode returned normally; null stands for done with no
                // value.
                completer.set(null);
            } catch (CameraAccessException e) {
                completer.setException(e);
            }
        }
    }
}
