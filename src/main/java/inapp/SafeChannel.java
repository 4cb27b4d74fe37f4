/*
 * Guards a message-channel reply so it is answered at most once.
 */
package inapp;

import channels.ChannelException;
import channels.MessageChannel;

/** Replies once to the reply it was built with. */
public final class SafeChannel {
    public final MessageChannel.Reply reply;
    private boolean replied;

    public SafeChannel(MessageChannel.Reply reply) {
        this.reply = reply;
    }

    /** Replies with the result; a second reply is refused. */
    public synchronized void success(String result) throws ChannelException {
        if (replied) {
            throw new ChannelException("Reply already submitted");
        }
        // The flag is set before the reply is delivered, so even if onResult throws, later calls
        // are still refused.
        replied = true;
        reply.onResult(result);
    }
}
