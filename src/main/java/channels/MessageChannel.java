/*
 * Declares a message channel's callbacks: a handler takes one message and answers through the
 * Reply passed along with it.
 */
package channels;

/** The callbacks of a message channel. */
public final class MessageChannel {
    /** Handles one incoming message and answers its reply. */
    public interface MessageHandler {
        void dispatchCall(Object message, Reply reply);
    }

    /** Takes the answer to a message. */
    public interface Reply {
        void onResult(Object result);
    }
}
