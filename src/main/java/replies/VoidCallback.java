/*
 * Declares a callback that receives one answer object.
 */
package replies;

/** Takes an answer that carries no value. */
public interface VoidCallback {
    void reply(Object result);
}
