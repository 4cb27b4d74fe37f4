/*
 * Joins text with a builder's contents, so "a:" and " b" give "a: b".
 */
package d0;

/** String concatenation. */
public final class Strings {
    public static String concat(String text, StringBuilder builder) {
        return text + builder;
    }
}
