package uc;

/** Component values. */
public final class f_2 {
    /** Extracts a text value from an object such as a Context. */
    public interface a {
        String b(Object obj);
    }
}
