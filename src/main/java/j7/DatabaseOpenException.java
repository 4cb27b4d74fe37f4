/*
 * Wraps a database open failure, with its message and cause, in an unchecked exception.
 */
package j7;

/** An unchecked failure to open the database. */
public final class DatabaseOpenException extends RuntimeException {
    public DatabaseOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
