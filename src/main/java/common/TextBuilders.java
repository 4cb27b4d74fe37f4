/*
 * Starts a StringBuilder holding the text, after first throwing NullPointerException on a null
 * receiver.
 */
package common;

import java.util.Objects;

/** Text building. */
public final class TextBuilders {
    /** A builder holding the text; refuses a null receiver. */
    public static StringBuilder start(Object receiver, String text) {
        Objects.requireNonNull(receiver);
        return new StringBuilder(text);
    }
}
