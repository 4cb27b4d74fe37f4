/*
 * Receives the new rotation together with the previous one.
 */
package cameraplugin;

/** Takes a rotation update. */
public interface RotationReceiver {
    void updateRotation(int rotation, int previous);
}
