package fa;

/** Key serializing. */
public final class d_2 {
    public interface a {
    }
}
