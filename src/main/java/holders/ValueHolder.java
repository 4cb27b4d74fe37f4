/*
 * Holds one component in an atomic reference, which stays empty until some code sets it.
 */
package holders;

import interop.InteropComponent;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a component once it is provided. */
public final class ValueHolder {
    public final AtomicReference<InteropComponent> reference = new AtomicReference<>();
}
