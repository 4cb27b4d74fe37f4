/*
 * Checked exception for a channel that refuses an answer; it carries only a message.
 */
package channels;

/** A channel that refuses an answer. */
public final class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }
}
