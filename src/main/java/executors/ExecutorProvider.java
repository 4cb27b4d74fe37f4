/*
 * Exposes Guava's direct executor, which runs each task synchronously on the thread that submits
 * it.
 */
package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Shared executors. */
public final class ExecutorProvider {
    /** Runs each task on the calling thread. */
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
