/*
 * Supplies an object on demand through a single get call.
 */
package inject;

/** Provides a value. */
public interface ValueProvider {
    Object get();
}
