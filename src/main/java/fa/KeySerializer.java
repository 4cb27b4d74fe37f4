/*
 * Holds the key serialization function type, which declares no methods.
 */
package fa;

/** Key serializing. */
public final class KeySerializer {
    public interface KeySerializationFunction {
    }
}
