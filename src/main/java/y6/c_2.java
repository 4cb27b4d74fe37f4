package y6;

/** The database's event encoding, read and dropped by its callers. */
public final class c_2 {
}
