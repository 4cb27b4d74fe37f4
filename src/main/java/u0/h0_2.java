package u0;

import java.util.function.Consumer;

/** A recorder whose audio source may be silenced. */
public final class h0_2 {
    public boolean W;
    public final Consumer<Boolean> statusListener;

    public h0_2(Consumer<Boolean> statusListener) {
        this.statusListener = statusListener;
    }

    /** Sends the current audio state (silenced or not) to the status listener, if any. */
    public void L() {
        if (statusListener != null) {
            statusListener.accept(W);
        }
    }
}
