/*
 * Tests that the DispatchCallback variants turn serialized key messages into typed key objects,
 * and that bad input is refused with an exact message. The key helper encodes a small protobuf key
 * message. The parse helper wraps it in a ProtoKeySerialization with a type URL, an output prefix
 * type and an optional id, then calls parseKey with SecretKeyAccess.INSTANCE.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import fa.ProtoKeySerialization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import ka.OutputPrefixType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zg.SecretKeyAccess;

@RunWith(RobolectricTestRunner.class)
public class KeyParsingTest {
    /**
     * Each constant goes in as the serialization's type URL. Giving VARIANT_1 the EAX URL instead
     * of its own is refused, as the XChaCha test shows.
     */
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private static final String GCM_SIV = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    private static final String XCHACHA = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    /** A key message: field 1 version, field 2 params with field 1 the IV size (when ivSize > 0), field 3 key bytes. */
    private static byte[] key(int version, int ivSize, int keySize) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeUInt32(1, version);
        // An ivSize of 0 leaves out the params field entirely, which is how the GCM-SIV and
        // XChaCha keys here are built.
        if (ivSize > 0) {
            ByteArrayOutputStream params = new ByteArrayOutputStream();
            CodedOutputStream paramsOut = CodedOutputStream.newInstance(params);
            paramsOut.writeUInt32(1, ivSize);
            // The nested writer must be flushed before params.toByteArray(), or its buffered bytes
            // would be missing from the embedded field.
            paramsOut.flush();
            out.writeBytes(2, ByteString.copyFrom(params.toByteArray()));
        }
        // The key bytes are all zeros, so the tests can check only their length, not their
        // content.
        out.writeBytes(3, ByteString.copyFrom(new byte[keySize]));
        // Field 7 is not part of the layout described above, yet the successful parses show that
        // it does not stop parsing.
        out.writeUInt32(7, 99);
        out.flush();
        return bytes.toByteArray();
    }

    private static a1.Key parse(DispatchCallback type, String url, byte[] value, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        return type.parseKey(new ProtoKeySerialization(url, value, prefix, id), SecretKeyAccess.INSTANCE);
    }

    @Test
    public void parsesAnAesEaxKey() throws Exception {
        // The message carries only the key size (24) and the IV size (12). The asserted tag size
        // of 16 comes from the parser. The TINK prefix with id 7 gives Variant.TINK and
        // idRequirement 7.
        z9.AesEaxKey key = (z9.AesEaxKey) parse(DispatchCallback.VARIANT_8, EAX, key(0, 12, 24), OutputPrefixType.TINK, 7);
        assertEquals(24, key.parameters.keySize);
        assertEquals(12, key.parameters.ivSize);
        assertEquals(16, key.parameters.tagSize);
        assertEquals(z9.AesEaxParameters.Variant.TINK, key.parameters.variant);
        assertEquals(Integer.valueOf(7), key.idRequirement);
        assertArrayEquals(new byte[24], key.secret.bytes);
    }

    @Test
    public void parsesAnAesGcmSivKey() throws Exception {
        // A RAW prefix with a null id maps to NO_PREFIX and leaves no id requirement.
        z9.AesGcmSivKey key = (z9.AesGcmSivKey) parse(DispatchCallback.VARIANT_9, GCM_SIV, key(0, 0, 32), OutputPrefixType.RAW, null);
        assertEquals(z9.AesGcmSivParameters.Variant.NO_PREFIX, key.parameters.variant);
        assertNull(key.idRequirement);
    }

    @Test
    public void parsesAnXChaCha20Poly1305Key() throws Exception {
        // The LEGACY prefix maps to the CRUNCHY variant.
        z9.XChaCha20Poly1305Key key = (z9.XChaCha20Poly1305Key) parse(DispatchCallback.VARIANT_1, XCHACHA, key(0, 0, 32), OutputPrefixType.LEGACY, 3);
        assertEquals(z9.XChaCha20Poly1305Parameters.Variant.CRUNCHY, key.variant);
        // A wrong type URL throws IllegalArgumentException rather than GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> parse(DispatchCallback.VARIANT_1, EAX, key(0, 0, 32), OutputPrefixType.RAW, null));
    }

    @Test
    public void refusesBadKeys() throws Exception {
        // Each row holds the expected message, the variant number passed to the constructor, the
        // type URL, and a tag that picks the key bytes and the prefix.
        String[][] cases = {
            {"Parsing AesEaxcKey failed", "8", EAX, "garbage"},
            {"Only version 0 keys are accepted", "9", GCM_SIV, "version"},
            {"Invalid key size 24; only 16-byte and 32-byte AES keys are supported", "9", GCM_SIV, "size"},
            {"Invalid IV size in bytes 8; acceptable values have 12 or 16 bytes", "8", EAX, "iv"},
            {"Unable to parse OutputPrefixType: UNKNOWN_PREFIX", "1", XCHACHA, "prefix"},
            {"Key size mismatch: 16 bytes, parameters want 32", "1", XCHACHA, "short"},
            {"The prefix needs an id requirement", "8", EAX, "id"},
        };
        for (String[] c : cases) {
            DispatchCallback type = new DispatchCallback(Integer.parseInt(c[1]));
            byte[] value = switch (c[3]) {
                case "garbage" -> new byte[] {10, 5, 1};
                case "version" -> key(1, 0, 32);
                case "size" -> key(0, 0, 24);
                // An 8-byte IV is refused, because EAX takes only 12 or 16.
                case "iv" -> key(0, 8, 16);
                case "short" -> key(0, 0, 16);
                // The prefix row still fails on its prefix, even though it gives XChaCha a 16-byte
                // key. So the prefix is checked before the key size.
                default -> key(0, 16, 16);
            };
            OutputPrefixType prefix = c[3].equals("prefix") ? OutputPrefixType.UNKNOWN_PREFIX : OutputPrefixType.CRUNCHY;
            // Only the id row passes a null id with the CRUNCHY prefix; every other row passes id
            // 1, so the prefix/id check doesn't trigger first.
            assertEquals(c[0], assertThrows(GeneralSecurityException.class, () -> parse(type, c[2], value, prefix, c[3].equals("id") ? null : 1)).getMessage());
        }
        // A 16-byte GCM-SIV key is an accepted size, so this failure comes only from the null
        // SecretKeyAccess.
        assertThrows(GeneralSecurityException.class, () -> DispatchCallback.VARIANT_9.parseKey(new ProtoKeySerialization(GCM_SIV, key(0, 0, 16), OutputPrefixType.RAW, null), null));
    }
}
