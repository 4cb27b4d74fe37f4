/*
 * Renders a throwable as one string, with its full stack trace and causes.
 */
package g9;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Throwable helpers. */
public final class a {
    /** The throwable and its stack trace as text. */
    public static String n(Throwable error) {
        StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
