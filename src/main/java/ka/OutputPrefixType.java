/*
 * Lists the output prefix types a key may carry.
 */
package ka;

/** A key's output prefix type. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
