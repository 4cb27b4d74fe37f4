package app.core;

import java.util.Objects;

public final class ReferenceRunnable implements Runnable {
    public final f_2.c_2 handler;

    public ReferenceRunnable(f_2.c_2 handler, boolean silenced) {
        this.handler = handler;
    }

    /**
     * Running only checks handler: a null handler throws NullPointerException, and otherwise
     * nothing happens.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.handler);
    }
}
