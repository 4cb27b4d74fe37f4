package camerapigeon;

/** Completed with null when a call that answers no value is done. */
public interface VoidResultHandler extends camera2impl.CompletionTarget {
}
