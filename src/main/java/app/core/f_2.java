package app.core;

import java.util.concurrent.Executor;

/** An audio source; its owner sets the state code g (1 configured, 2 started, 3 released). */
public final class f_2 {
    public int g;
    public boolean r;
    public final Executor executor;
    public final c_2 callback;

    public f_2(Executor executor, c_2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Tells the callback the current silenced state on the source's executor. */
    public void a() {
        executor.execute(new SilenceRunnable(callback, r));
    }

    /** The source's callback. */
    public interface c_2 {
    }
}
