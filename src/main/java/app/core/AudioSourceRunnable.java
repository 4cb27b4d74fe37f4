package app.core;

import w.c0_2;

public final class AudioSourceRunnable implements Runnable {
    public final f_2 owner;
    public final boolean silenced;

    public AudioSourceRunnable(f_2 owner, boolean silenced) {
        this.owner = owner;
        this.silenced = silenced;
    }

    @Override // java.lang.Runnable
    public final void run() {
        f_2 source = this.owner;
        boolean silenced = this.silenced;
        int state = c0_2.e(source.g);
        // Mapped states 0 and 1 continue, state 2 throws AssertionError, and any other state
        // returns quietly.
        if (state != 0 && state != 1) {
            if (state != 2) {
                return;
            }
            throw new AssertionError("AudioSource is released");
        }
        // The new value is stored only when it changes, and a() runs only when g is 2.
        if (source.r != silenced) {
            source.r = silenced;
            if (source.g == 2) {
                source.a();
            }
        }
    }
}
