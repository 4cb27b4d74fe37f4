/*
 * Declares a callback that receives a single reply object.
 */
package kf;

/** A reply callback. */
public interface r_2 {
    void reply(Object reply);
}
