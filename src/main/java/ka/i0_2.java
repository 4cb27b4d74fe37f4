package ka;

/** A key's output prefix type. */
public enum i0_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public String a() {
        return name();
    }
}
