/*
 * Turns a success or a failure into a list-shaped answer on a channel reply.
 */
package camerapigeon;

import channels.MessageChannel;

import java.util.ArrayList;

/** Answers a reply with [value] added to its list, or with the wrapped error. */
public class ProviderResult {
    public final ArrayList<Object> list;
    public final MessageChannel.Reply reply;

    public ProviderResult(ArrayList<Object> list, MessageChannel.Reply reply) {
        this.list = list;
        this.reply = reply;
    }

    public void success(Object value) {
        // Inserting at 0 puts the value ahead of anything already in the list. With the empty list
        // that handleMessage passes, the reply is exactly [value].
        list.add(0, value);
        reply.onResult(list);
    }

    public void error(Throwable error) {
        reply.onResult(CameraMessages.wrapError(error));
    }
}
