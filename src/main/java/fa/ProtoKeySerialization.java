/*
 * Immutable record of a stored key. The value array is kept as passed and not copied, so a later
 * change to that array changes this serialization.
 */
package fa;

import ka.OutputPrefixType;

/** A stored key: its type URL, protobuf value bytes, output prefix type and id requirement. */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final byte[] value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, byte[] value, OutputPrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = prefixType;
        this.idRequirement = idRequirement;
    }
}
