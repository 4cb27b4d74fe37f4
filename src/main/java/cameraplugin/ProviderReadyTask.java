/*
 * Waits on the provider future, then sends the provider or the failure through a ProviderResult.
 * Only the outcome of future.get decides which reply is sent.
 */
package cameraplugin;

import camerapigeon.CameraProviderApiImpl;
import camerapigeon.ProviderResult;

import java.util.concurrent.ExecutionException;

import pending.PendingFuture;

/** Answers the result with the provider once its future is done, or with its failure. */
public final class ProviderReadyTask implements Runnable {
    public final CameraProviderApiImpl api;
    public final PendingFuture future;
    public final ProviderResult result;
    public final int kind;

    public ProviderReadyTask(CameraProviderApiImpl api, PendingFuture future, ProviderResult result, int kind) {
        this.api = api;
        this.future = future;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object provider;
        try {
            // Blocks until the future is done, so running this before completion holds the thread.
            provider = future.get();
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException, so the reply names the real failure, for example a
            // CameraAccessException rather than the wrapper.
            result.error(e.getCause());
            return;
        } catch (InterruptedException e) {
            result.error(e);
            return;
        }
        result.success(provider);
    }
}
