package fa;

import ka.i0_2;

/** A stored key: its type URL, protobuf value bytes, output prefix type and id requirement. */
public final class s_2 implements u_2 {
    public final String a;
    public final byte[] c;
    public final i0_2 e;
    public final Integer f;

    public s_2(String typeUrl, byte[] value, i0_2 prefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = prefixType;
        this.f = idRequirement;
    }
}
