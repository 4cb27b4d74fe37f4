/*
 * Declares the sink that receives each new messaging token.
 */
package tokens;

/** Messaging token delivery. */
public final class TokenChannel {
    /** Takes a new messaging token. */
    public interface TokenSink {
        void send(String token);
    }
}
