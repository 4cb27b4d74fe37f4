/*
 * Builds the provider by storing the runtime in the one shared ProviderHolder and returning that
 * same instance.
 */
package cameraprovider;

import android.content.Context;

import cameracore.CameraRuntime;

/** Builds the shared provider from an initialised runtime. */
public final class ProviderFactory {
    public final Context context;

    public ProviderFactory(Context context) {
        this.context = context;
    }

    public ProviderHolder create(Object runtime) {
        // Throws ClassCastException when the value is not a CameraRuntime, and each call
        // overwrites the previous runtime.
        ProviderHolder.instance.runtime = (CameraRuntime) runtime;
        return ProviderHolder.instance;
    }
}
