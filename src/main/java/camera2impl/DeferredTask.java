/*
 * Runs one of two deferred jobs, chosen by kind, and casts owner and completion to the types that
 * job needs. Kind 0 applies a SessionConfigUpdater update and sets its id on a completer. Any
 * other kind lists PluginHostApi apps into a TaskCompletionSource.
 */
package camera2impl;

import com.google.android.gms.tasks.TaskCompletionSource;

import firebaseplugin.PluginHostApi;

import futures.CompleterAdapter;

/** Work that runs on an executor and completes what it was handed; kind picks the work. */
public final class DeferredTask implements Runnable {
    public final Object owner;
    public final Object completion;
    public final int kind;

    public DeferredTask(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The casts must match kind. A mismatched pair throws ClassCastException when run, not
        // when built.
        switch (kind) {
            // The session config updater completes the future with its new update id.
            case 0 -> ((CompleterAdapter.Completer) completion).set(((SessionConfigUpdater) owner).update());
            // The plugin host API's apps set the task's result, or its failure its exception.
            default -> {
                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) completion;
                // Any exception from listApps becomes the source's failure, so its Task completes
                // with either the list or that exception.
                try {
                    source.setResult(((PluginHostApi) owner).listApps());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        }
    }
}
