/*
 * Immutable crash report thread holding its name, importance and frames; it keeps the caller's
 * list as given.
 */
package eb;

import java.util.List;

/** One thread of a crash report. */
public final class CrashThread {
    public final String name;
    public final int importance;
    public final List<Frame> frames;

    /** The last argument is unused and is passed null. */
    public CrashThread(String name, int importance, List<Frame> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
