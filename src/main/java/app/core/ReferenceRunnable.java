/*
 * Holds an AudioSource.Callback and, when run, only checks that it is non-null, throwing
 * NullPointerException if it is null.
 */
package app.core;

import java.util.Objects;

public final class ReferenceRunnable implements Runnable {
    public final AudioSource.Callback handler;

    public ReferenceRunnable(AudioSource.Callback handler, boolean silenced) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.handler);
    }
}
