/*
 * Wraps a Guava ListenableFuture so it can be passed where a PendingFuture is expected; get,
 * cancel and listeners all forward to the delegate.
 */
package futurechains;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import pending.PendingFuture;

/** A pending future that forwards to its delegate. */
public final class ChainedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements PendingFuture {
    public final ListenableFuture<Object> delegate;

    public ChainedFuture(ListenableFuture<Object> delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
