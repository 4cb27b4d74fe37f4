package fa;

/** A serialization of parameters. */
public final class ProtoParametersSerialization implements Serialization {
}
