package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor of background work. */
public final class BackgroundTasks {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
