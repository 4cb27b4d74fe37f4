/*
 * Resolver that runs the runtime's initialization under the holder's lock and completes the future
 * with its result.
 */
package resolvers;

import cameracore.CameraRuntime;

import cameraprovider.ProviderHolder;

import futures.CompleterAdapter;

/** Initialises the runtime under the holder's lock and completes with it. */
public final class InitResolver implements CompleterAdapter.Resolver {
    public final ProviderHolder holder;
    public final CameraRuntime runtime;
    public final int kind;

    public InitResolver(ProviderHolder holder, CameraRuntime runtime, int kind) {
        this.holder = holder;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public Object onAttach(CompleterAdapter.Completer completer) throws Exception {
        synchronized (holder.lock) {
            // An exception from initialize leaves the future unset and propagates, so getFuture
            // fails the future with it.
            completer.set(runtime.initialize());
        }
        return "ProviderHolder-initialize";
    }
}
