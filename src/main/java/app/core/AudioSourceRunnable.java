package app.core;

import w.StateCodes;

public final class AudioSourceRunnable implements Runnable {
    public final AudioSource owner;
    public final boolean silenced;

    public AudioSourceRunnable(AudioSource owner, boolean silenced) {
        this.owner = owner;
        this.silenced = silenced;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioSource source = this.owner;
        boolean silenced = this.silenced;
        int state = StateCodes.ordinal(source.state);
        // Mapped states 0 and 1 continue, state 2 throws AssertionError, and any other state
        // returns quietly.
        if (state != 0 && state != 1) {
            if (state != 2) {
                return;
            }
            throw new AssertionError("AudioSource is released");
        }
        // The new value is stored only when it changes, and the callback is told only when the
        // state is 2 (started).
        if (source.silenced != silenced) {
            source.silenced = silenced;
            if (source.state == 2) {
                source.notifySilenced();
            }
        }
    }
}
