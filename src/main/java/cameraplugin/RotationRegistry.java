/*
 * Immutable description of a rotation source: an offset in degrees and an inverted flag, both read
 * through getters and fixed when the source is built.
 */
package cameraplugin;

/** Rotation sources. */
public final class RotationRegistry {
    /** A source of rotation: its offset in degrees, and whether it is inverted. */
    public static final class Source {
        private final int offset;
        private final boolean inverted;

        public Source(int offset, boolean inverted) {
            this.offset = offset;
            this.inverted = inverted;
        }

        public int getOffset() {
            return offset;
        }

        public boolean isInverted() {
            return inverted;
        }
    }
}
