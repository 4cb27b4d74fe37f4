/*
 * Static shortcut to the executor that posts tasks to the Context's main thread.
 */
package content;

import android.content.Context;

import java.util.concurrent.Executor;

/** Context helpers. */
public final class ContextHelper {
    /** Runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
