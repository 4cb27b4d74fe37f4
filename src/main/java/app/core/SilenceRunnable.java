/*
 * Hands an audio source's silenced flag to the recorder behind a callback. run stores the new
 * value and calls sendAudioState only when it differs from the stored one; a repeat value is only
 * logged.
 */
package app.core;

import d0.Logger;

import u0.Recorder;

public final class SilenceRunnable implements Runnable {
    public final AudioSource.Callback handler;
    public final boolean silenced;

    public SilenceRunnable(AudioSource.Callback handler, boolean silenced) {
        this.handler = handler;
        this.silenced = silenced;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioSource.Callback callback = this.handler;
        boolean silenced = this.silenced;
        // The handler must be a Recorder.AudioSourceCallback, or this cast throws
        // ClassCastException.
        Recorder recorder = ((Recorder.AudioSourceCallback) callback).recorder;
        if (recorder.audioSourceSilenced != silenced) {
            recorder.audioSourceSilenced = silenced;
            recorder.sendAudioState();
        } else {
            // A repeat value sends no audio state.
            Logger.debug("Recorder", "Audio source silenced transitions to the same state " + silenced);
        }
    }
}
