package pending;

import com.google.common.util.concurrent.ListenableFuture;

/** A future whose value comes later. */
public interface PendingFuture extends ListenableFuture<Object> {
}
