/*
 * Brings any rotation into 0..359, so -90 gives 270 and 450 gives 90.
 */
package geometry;

/** Rotation arithmetic. */
public final class Rotations {
    /** The rotation brought into 0..359. */
    public static int within360(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
