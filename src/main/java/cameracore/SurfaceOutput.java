/*
 * Defines a listener for output transforms and the immutable rotation value it receives.
 */
package cameracore;

/** A camera surface output's transform updates. */
public final class SurfaceOutput {
    /** Takes each new transform. */
    public interface TransformListener {
        void onTransformUpdate(Transform transform);
    }

    /** A transform of the output: its rotation in degrees. */
    public static final class Transform {
        /**
         * Stored exactly as given: the constructor does not normalise it, so 450 stays 450 rather
         * than becoming 90.
         */
        private final int rotation;

        public Transform(int rotation) {
            this.rotation = rotation;
        }

        public int getRotation() {
            return rotation;
        }
    }
}
