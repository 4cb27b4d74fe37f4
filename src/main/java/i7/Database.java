/*
 * Declares a one-argument function type that maps one object to another.
 */
package i7;

/** Database helpers. */
public final class Database {
    /** A function over one value. */
    public interface Function {
        Object apply(Object obj);
    }
}
