/*
 * Thin wrapper that forwards characteristic lookups to the CameraCharacteristics it holds.
 */
package camera2compat;

import android.hardware.camera2.CameraCharacteristics;

/** Wraps a camera's characteristics. */
public final class CharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        // Returns the value untyped, or null when the camera does not report that key.
        return characteristics.get(key);
    }
}
