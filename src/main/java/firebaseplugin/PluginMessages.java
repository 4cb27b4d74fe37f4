/*
 * Groups the Firebase core plugin's message types. CompletionReply reuses ProviderResult, so
 * plugin replies take the same [result] or error-list shape as the camera APIs.
 */
package firebaseplugin;

import camerapigeon.ProviderResult;

import channels.MessageChannel;

import java.util.ArrayList;

/** The Firebase core plugin's messages. */
public final class PluginMessages {
    /** The plugin's host API. */
    public interface HostApi {
        /** Answers the reply with [result], or with the error list. */
        class CompletionReply extends ProviderResult {
            public CompletionReply(ArrayList<Object> list, MessageChannel.Reply reply) {
                super(list, reply);
            }
        }
    }
}
