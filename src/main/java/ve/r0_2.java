package ve;

/** A reply callback. */
public interface r0_2 {
    void a(Object reply);
}
