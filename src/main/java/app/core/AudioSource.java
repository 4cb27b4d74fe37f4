/*
 * Holds an audio source's state code and silenced flag, which its owner writes directly, and
 * reports the flag to its callback.
 */
package app.core;

import java.util.concurrent.Executor;

/** An audio source; its owner sets the state code (1 configured, 2 started, 3 released). */
public final class AudioSource {
    public int state;
    public boolean silenced;
    public final Executor executor;
    public final Callback callback;

    public AudioSource(Executor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Tells the callback the current silenced state on the source's executor. */
    public void notifySilenced() {
        // The boolean is passed by value, so a change to silenced before the executor runs the
        // task is not seen by that notification.
        executor.execute(new SilenceRunnable(callback, silenced));
    }

    /** The source's callback. */
    public interface Callback {
    }
}
