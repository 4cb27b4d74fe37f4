package fa;

/** A serialization of a key or of parameters. */
public interface Serialization {
}
