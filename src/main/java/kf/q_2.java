/*
 * Declares a callback that receives a single reply object.
 */
package kf;

/** A reply callback. */
public interface q_2 {
    void reply(Object reply);
}
