/*
 * Forwards every new messaging token, unchanged, to the message-channel reply given at
 * construction, with one onResult call per token.
 */
package tokens;

import channels.MessageChannel;

/** Hands each new token to the reply it was built with. */
public final class TokenForwarder implements TokenChannel.TokenSink {
    public final MessageChannel.Reply reply;

    public TokenForwarder(MessageChannel.Reply reply) {
        this.reply = reply;
    }

    @Override
    public void send(String token) {
        reply.onResult(token);
    }
}
