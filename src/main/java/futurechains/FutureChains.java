/*
 * Chains a transformation onto a pending future and wraps the result as a PendingFuture again.
 */
package futurechains;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

import pending.PendingFuture;

/** Chains futures. */
public final class FutureChains {
    /** A future of the function's value of the input's value, computed on the executor. */
    public static PendingFuture transform(PendingFuture input, TransformFunction function, Executor executor) {
        // If the input fails, the result fails with the same cause and the function is never
        // called.
        return new ChainedFuture(Futures.transform(input, function, executor));
    }
}
