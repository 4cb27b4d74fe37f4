package taskutils;

import java.util.concurrent.Executor;

/** Executors for task callbacks. */
public final class CallbackExecutors {
    /** Runs each callback on the calling thread. */
    public static final Executor immediate = Runnable::run;
}
