package eb;

import java.util.List;

/** One thread of a crash report. */
public final class r_2 {
    public final String name;
    public final int importance;
    public final List<q_2> frames;

    /** The last argument is unused and is passed null. */
    public r_2(String name, int importance, List<q_2> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
