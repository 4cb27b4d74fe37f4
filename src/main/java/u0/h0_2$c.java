package u0;

import app.core.f_2;

/** The recorder's audio-source callback. */
public final class h0_2$c implements f_2.c_2 {
    public final h0_2 val$b;

    public h0_2$c(h0_2 recorder) {
        this.val$b = recorder;
    }
}
