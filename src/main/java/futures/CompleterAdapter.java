/*
 * Turns a callback-style resolver into a future. getFuture makes a Completer holding a fresh
 * settable future and hands it to the resolver synchronously. It then returns a ChainedFuture
 * built on that same future, which the resolver completes at once or later.
 */
package futures;

import com.google.common.util.concurrent.SettableFuture;

import futurechains.ChainedFuture;

import pending.PendingFuture;

/** Makes a future that a resolver completes through the completer it is handed. */
public final class CompleterAdapter {
    /** Hands the completer on and answers a tag for the future; a throw fails the future. */
    public interface Resolver {
        Object onAttach(Completer completer) throws Exception;
    }

    /** Completes its future once. */
    public static final class Completer {
        final SettableFuture<Object> future = SettableFuture.create();

        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean setException(Throwable error) {
            return future.setException(error);
        }
    }

    public static PendingFuture getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            resolver.onAttach(completer);
        } catch (Exception e) {
            // If the resolver completed the future before throwing, setException returns false and
            // the earlier result stands.
            completer.setException(e);
        }
        return new ChainedFuture(completer.future);
    }
}
