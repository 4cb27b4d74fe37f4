/*
 * Recorder with a public silenced flag that other code sets directly. sendAudioState pushes the
 * flag's current value to the optional status listener, and AudioSourceCallback keeps a back
 * reference to the recorder it serves.
 */
package u0;

import app.core.AudioSource;

import java.util.function.Consumer;

/** A recorder whose audio source may be silenced. */
public final class Recorder {
    public boolean audioSourceSilenced;
    public final Consumer<Boolean> statusListener;

    public Recorder(Consumer<Boolean> statusListener) {
        this.statusListener = statusListener;
    }

    /** Sends the current audio state (silenced or not) to the status listener, if any. */
    public void sendAudioState() {
        // A null listener makes this a no-op.
        if (statusListener != null) {
            statusListener.accept(audioSourceSilenced);
        }
    }

    /** The recorder's audio-source callback. */
    public static final class AudioSourceCallback implements AudioSource.Callback {
        public final Recorder recorder;

        public AudioSourceCallback(Recorder recorder) {
            this.recorder = recorder;
        }
    }
}
