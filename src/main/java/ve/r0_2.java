/*
 * Declares a callback that receives a single reply object.
 */
package ve;

/** A reply callback. */
public interface r0_2 {
    void reply(Object reply);
}
