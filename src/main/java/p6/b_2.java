package p6;

import java.util.Comparator;

/** Orders reports newest first. */
public final class b_2 implements Comparator<a> {
    public static final b_2 b = new b_2();

    @Override
    public int compare(a first, a second) {
        return second.c.compareTo(first.c);
    }
}
