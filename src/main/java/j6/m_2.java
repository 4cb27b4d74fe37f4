package j6;

/** Feature checks. */
public final class m_2 {
    /** Called with whether a feature is on. */
    public interface a {
        void e(boolean enabled);
    }
}
