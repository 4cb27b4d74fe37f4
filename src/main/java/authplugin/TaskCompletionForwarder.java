/*
 * Bridges a Play services Task to a plugin completion reply, sending the task's result or its
 * exception once the task completes.
 */
package authplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import firebaseplugin.PluginMessages;

/** Passes a task's outcome to the completion reply. */
public final class TaskCompletionForwarder implements OnCompleteListener<Object> {
    public final PluginMessages.HostApi.CompletionReply reply;
    public final int kind;

    public TaskCompletionForwarder(PluginMessages.HostApi.CompletionReply reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            // success puts the result at index 0 of the reply's list.
            reply.success(task.getResult());
        } else {
            // The task's exception goes through ProviderResult.error, which wraps it as [simple
            // class name, message, null].
            reply.error(task.getException());
        }
    }
}
