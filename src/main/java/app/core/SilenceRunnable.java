package app.core;

import d0.Logger;

import u0.h0_2;
import u0.h0_2$c;

public final class SilenceRunnable implements Runnable {
    public final f_2.c_2 handler;
    public final boolean silenced;

    public SilenceRunnable(f_2.c_2 handler, boolean silenced) {
        this.handler = handler;
        this.silenced = silenced;
    }

    @Override // java.lang.Runnable
    public final void run() {
        f_2.c_2 callback = this.handler;
        boolean silenced = this.silenced;
        h0_2 recorder = ((h0_2$c) callback).val$b;
        if (recorder.W != silenced) {
            recorder.W = silenced;
            recorder.L();
        } else {
            Logger.debug("Recorder", "Audio source silenced transitions to the same state " + silenced);
        }
    }
}
