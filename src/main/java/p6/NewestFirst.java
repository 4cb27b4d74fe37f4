/*
 * Sorts error reports by timestamp, newest first, by comparing the second report to the first;
 * reports at 200 and 100 order as 200, then 100.
 */
package p6;

import java.util.Comparator;

/** Orders reports newest first. */
public final class NewestFirst implements Comparator<ErrorReport> {
    public static final NewestFirst INSTANCE = new NewestFirst();

    @Override
    public int compare(ErrorReport first, ErrorReport second) {
        return second.timestamp.compareTo(first.timestamp);
    }
}
