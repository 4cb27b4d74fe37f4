package j7;

/** An unchecked failure to open the database. */
public final class a extends RuntimeException {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
