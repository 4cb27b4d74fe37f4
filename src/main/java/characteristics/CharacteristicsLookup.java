/*
 * Looks up one camera characteristic by key and returns it untyped.
 */
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

/** Looks up a camera characteristic. */
public interface CharacteristicsLookup {
    Object getCharacteristic(CameraCharacteristics.Key key);
}
