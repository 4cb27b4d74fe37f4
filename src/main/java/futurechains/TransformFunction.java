/*
 * Guava Function that passes the initialised runtime to ProviderFactory and returns the shared
 * provider it yields.
 */
package futurechains;

import com.google.common.base.Function;

import cameraprovider.ProviderFactory;

/** Builds the camera provider from the initialised runtime. */
public final class TransformFunction implements Function<Object, Object> {
    public final ProviderFactory factory;

    public TransformFunction(ProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object apply(Object runtime) {
        // A non-CameraRuntime input throws ClassCastException inside create, and that exception
        // fails the transformed future.
        return factory.create(runtime);
    }
}
