/*
 * Single-method sink for a result; VoidResultHandler extends it and is completed with null.
 */
package camera2impl;

/** Something that a result completes. */
public interface CompletionTarget {
    void complete(Object result);
}
