/*
 * Camera provider API implementation that holds only a Context.
 */
package camerapigeon;

import android.content.Context;

/** The camera provider API. */
public final class CameraProviderApiImpl implements CameraMessages.CameraProviderApi {
    public final Context context;

    public CameraProviderApiImpl(Context context) {
        this.context = context;
    }
}
