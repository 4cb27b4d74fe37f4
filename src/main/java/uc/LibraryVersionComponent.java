/*
 * Declares an extractor that derives a text value from an arbitrary object.
 */
package uc;

/** Component values. */
public final class LibraryVersionComponent {
    /** Extracts a text value from an object such as a Context. */
    public interface VersionExtractor {
        String extract(Object obj);
    }
}
