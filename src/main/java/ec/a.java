package ec;

/** The crash report JSON encoder, read and dropped by the report parsers. */
public final class a {
}
