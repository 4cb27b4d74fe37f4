package fa;

/** The parser of parameters P from serializations S. */
public final class n_2<P, S> {
    public interface a {
    }
}
