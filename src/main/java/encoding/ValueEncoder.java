package encoding;

/** Encodes values for the transport. */
public interface ValueEncoder {
}
