package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import fa.ProtoKeySerialization;
import fa.ProtoParametersSerialization;
import fa.Serialization;

import i5.w_2;

import j6.c0_2;
import j6.v_2;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ka.OutputPrefixType;
import ka.XChaCha20Poly1305Key;

import kf.d1_2;
import kf.q_2;
import kf.r_2;
import kf.y0_2;

import org.json.JSONArray;
import org.json.JSONException;

import u5.a0_2;
import u5.g0_2;
import u5.h0_2;
import u5.x_2;

import ve.b0_2;
import ve.l0_2;
import ve.r0_2;

import z9.XChaCha20Poly1305Parameters;

/**
 * One instance per behaviour. Every interface method switches on type, so a method only does
 * something for the type values its switch names, and any other value falls to that method's
 * default branch.
 */
public final class DispatchCallback implements j6.m_2.a, i7.n_2.b_2, fa.KeyParser.KeyParsingFunction, fa.ParametersParser.ParametersParsingFunction, fa.KeySerializer.KeySerializationFunction, uc.f_2.a, fb.a.a_2, b0_2.a.a_2, l0_2, b0_2.q_2.a, b0_2.o0_2.a, r0_2, r_2, kf.k_2.p_2.a, kf.k_2.a0_2.a, kf.k_2.x_2.a, q_2 {
    public static final DispatchCallback VARIANT_1 = new DispatchCallback(1);
    public static final DispatchCallback VARIANT_2 = new DispatchCallback(2);
    public static final DispatchCallback VARIANT_3 = new DispatchCallback(3);
    public static final DispatchCallback VARIANT_4 = new DispatchCallback(4);
    public static final DispatchCallback VARIANT_5 = new DispatchCallback(5);
    public static final DispatchCallback VARIANT_7 = new DispatchCallback(7);
    public static final DispatchCallback VARIANT_8 = new DispatchCallback(8);
    public static final DispatchCallback VARIANT_9 = new DispatchCallback(9);
    public static final DispatchCallback VARIANT_10 = new DispatchCallback(10);
    public static final DispatchCallback VARIANT_11 = new DispatchCallback(11);
    public static final DispatchCallback VARIANT_12 = new DispatchCallback(12);
    public static final DispatchCallback VARIANT_13 = new DispatchCallback(13);
    public static final DispatchCallback VARIANT_14 = new DispatchCallback(14);
    public static final DispatchCallback VARIANT_15 = new DispatchCallback(15);
    public static final DispatchCallback VARIANT_16 = new DispatchCallback(16);
    public static final DispatchCallback VARIANT_17 = new DispatchCallback(17);
    public static final DispatchCallback VARIANT_18 = new DispatchCallback(18);
    public static final DispatchCallback VARIANT_19 = new DispatchCallback(19);
    public static final DispatchCallback VARIANT_20 = new DispatchCallback(20);
    public static final DispatchCallback VARIANT_21 = new DispatchCallback(21);
    public static final DispatchCallback VARIANT_22 = new DispatchCallback(22);
    public static final DispatchCallback VARIANT_23 = new DispatchCallback(23);
    public static final DispatchCallback VARIANT_24 = new DispatchCallback(24);
    public static final DispatchCallback VARIANT_25 = new DispatchCallback(25);
    /**
     * Fixed at construction and never changed; it picks the branch in every method below.
     */
    public final int type;

    public DispatchCallback(int i) {
        this.type = i;
    }

    /**
     * Every branch acts only when enabled is true. A false call returns at once and does not undo
     * anything an earlier true call set.
     */
    @Override
    public void e(boolean enabled) {
        switch (this.type) {
            case 2: {
                x_2 sdk = x_2.a_4;
                if (enabled) {
                    // The flag is only raised here and is never cleared when enabled is false.
                    x_2.n = true;
                    return;
                }
                return;
            }
            case 3:
                if (enabled) {
                    h0_2 behavior = h0_2.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        x5.c_2 callback = x5.c_2.a_4;
                        Object companion = a0_2.m;
                        x_2 sdk = x_2.a_4;
                        a0_2 request = new a0_2(null, w_2.O(x_2.b(), "/cloudbridge_settings"), null, g0_2.GET, callback, null, 32);
                        v_2.a logger = v_2.e;
                        // x_2.k(APP_EVENTS) runs whether building the request succeeds or throws
                        // JSONException, so both paths end the same way.
                        x_2.k(behavior);
                        request.d();
                        return;
                    } catch (JSONException e) {
                        v_2.a logger = v_2.e;
                        g9.a.n(e);
                        x_2 sdk = x_2.a_4;
                        x_2.k(behavior);
                        return;
                    }
                }
                return;
            case 4:
                if (enabled) {
                    c6.e_2 manager = c6.e_2.a_4;
                    // The body runs only when o6.a.b returns false for this class. Any Throwable
                    // from it goes to o6.a.a and is not rethrown.
                    if (!o6.a.b(c6.e_2.class)) {
                        try {
                            manager.a();
                            // b is set only if c still holds entries after manager.a(). An empty c
                            // leaves b as it was.
                            if (!c6.e_2.c.isEmpty()) {
                                c6.e_2.b = true;
                            }
                            return;
                        } catch (Throwable th) {
                            o6.a.a(th, c6.e_2.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            default: {
                if (enabled) {
                    x_2 sdk = x_2.a_4;
                    // Runs only when x_2.c() is true and c0_2.C() is false.
                    if (x_2.c() && !c0_2.C()) {
                        File reportDir = v5.j_2.b();
                        File[] reportFiles;
                        // A null directory is treated as holding no report files, so the rest runs
                        // with an empty list and an empty array.
                        if (reportDir == null) {
                            reportFiles = new File[0];
                        } else {
                            reportFiles = reportDir.listFiles(l6.e_2.c);
                            w_2.f(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList<p6.a> reports = new ArrayList();
                        for (File file : reportFiles) {
                            p6.a report = new p6.a(file);
                            // A report that lacks either b or c is dropped rather than sent.
                            if ((report.b != null && report.c != null) != false) {
                                reports.add(report);
                            }
                        }
                        p6.b_2 comparator = p6.b_2.b;
                        // The order comes from p6.b_2.b. A list of 0 or 1 reports needs no sort.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray array = new JSONArray();
                        int i = 0;
                        // At most the first 1000 sorted reports go into the array. For example,
                        // 1200 files give 1000 entries, while p6.c_2 still receives the full list
                        // of 1200.
                        while (i < reports.size() && i < 1000) {
                            array.put(reports.get(i));
                            i++;
                        }
                        v5.j_2.h("error_reports", array, new p6.c_2(reports));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every branch casts obj to Void. Null passes, but any non-null argument throws
     * ClassCastException.
     */
    @Override
    public void a(Object obj) {
        switch (this.type) {
            case 15: {
                Void ignored = (Void) obj;
                return;
            }
            case 16: {
                Void ignored = (Void) obj;
                return;
            }
            case 17: {
                Void ignored = (Void) obj;
                return;
            }
            case 18: {
                Void ignored = (Void) obj;
                return;
            }
            case 19: {
                Void ignored = (Void) obj;
                return;
            }
            case 20: {
                Void ignored = (Void) obj;
                return;
            }
            case 21: {
                Void ignored = (Void) obj;
                int value = y0_2.c_2.h;
                return;
            }
            case 22: {
                Void ignored = (Void) obj;
                return;
            }
            case 23: {
                Void ignored = (Void) obj;
                int value = ((d1_2.a) null).d;
                return;
            }
            case 24: {
                Void ignored = (Void) obj;
                int value = d1_2.c_2.c;
                return;
            }
            default: {
                Void ignored = (Void) obj;
                return;
            }
        }
    }

    /**
     * Reads one JSON object whose name, importance and frames are all required. Unknown keys are
     * skipped, so extra fields do not fail the parse.
     */
    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        ec.a ignored = fb.a.a_4;
        jsonReader.beginObject();
        String name = null;
        List frames = null;
        // Bit 1 records that importance was read, since its default of 0 cannot tell a missing
        // field from a real 0.
        byte presentFields = 0;
        int importance = 0;
        while (jsonReader.hasNext()) {
            String key = h1.a.c(jsonReader);
            switch (key) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    presentFields |= (byte) 1;
                    break;
                case "frames":
                    ArrayList frameList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // fb.a.a must consume exactly one array element per call, or hasNext never
                        // moves past it.
                        frameList.add(fb.a.a(jsonReader));
                    }
                    jsonReader.endArray();
                    // The stored frames list is read-only.
                    frames = Collections.unmodifiableList(frameList);
                    Objects.requireNonNull(frames, "Null frames");
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key overwrites the earlier value. A result is built only when all three
        // fields were seen.
        if (presentFields == 1 && name != null && frames != null) {
            return new eb.r_2(name, importance, frames, null);
        }
        // Each missing field is appended with a leading space. For example, a missing name and
        // frames give " name frames".
        StringBuilder sb = new StringBuilder();
        if (name == null) {
            sb.append(" name");
        }
        if ((presentFields & 1) == 0) {
            sb.append(" importance");
        }
        if (frames == null) {
            sb.append(" frames");
        }
        throw new IllegalStateException(d0.c_2.d("Missing required properties:", sb));
    }

    /**
     * Builds a key object from a serialized key: type 8 for AES-EAX, type 9 for AES-GCM-SIV, and
     * any other type for XChaCha20-Poly1305. A wrong type URL throws IllegalArgumentException
     * rather than GeneralSecurityException. An InvalidProtocolBufferException from parsing becomes a GeneralSecurityException.
     */
    @Override
    public a1.Key parseKey(Serialization options, zg.SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.type) {
            case 8: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) options;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    ka.AesEaxKey key = ka.AesEaxKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    // Only key version 0 is accepted, and other versions are rejected before any
                    // size is checked.
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = key.getKeyValue().size();
                    // Key sizes are in bytes and must be 16, 24 or 32. For example, a 20-byte key
                    // fails here.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    Integer keySize = size;
                    int ivLength = key.getParams().getIvSize();
                    // The IV length comes from the key's own parameters and must be 12 or 16
                    // bytes. The tag size is always 16.
                    if (ivLength != 12 && ivLength != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivLength)));
                    }
                    Integer ivSize = ivLength;
                    Integer tagSize = 16;
                    OutputPrefixType prefixType = serialization.outputPrefixType;
                    // Prefix-type ordinal 1 maps to TINK, 2 and 4 both map to CRUNCHY, and 3 maps to NO_PREFIX.
                    // Ordinal 0 and any other value throw. The same table is repeated in the other
                    // two branches, and all three must stay in step.
                    int ordinal = prefixType.ordinal();
                    z9.AesEaxParameters.Variant variant;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                variant = z9.AesEaxParameters.Variant.NO_PREFIX;
                            } else {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.name());
                                }
                                variant = z9.AesEaxParameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = z9.AesEaxParameters.Variant.CRUNCHY;
                        }
                    } else {
                        variant = z9.AesEaxParameters.Variant.TINK;
                    }
                    if (keySize == null) {
                        throw new GeneralSecurityException("Key size is not set");
                    }
                    if (ivSize == null) {
                        throw new GeneralSecurityException("IV size is not set");
                    }
                    if (tagSize == null) {
                        throw new GeneralSecurityException("Tag size is not set");
                    }
                    z9.AesEaxParameters parameters = new z9.AesEaxParameters(keySize, ivSize, tagSize, variant, null);
                    z9.AesEaxKey.Builder builder = new z9.AesEaxKey.Builder(null);
                    builder.parameters = parameters;
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    zg.SecretKeyAccess.requireAccess(access);
                    builder.keyBytes = uc.SecretBytes.copyFrom(keyBytes, access);
                    // The id requirement in serialization.idRequirement is carried into the key unchanged.
                    builder.idRequirement = serialization.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 9: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) options;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    ka.AesGcmSivKey key = ka.AesGcmSivKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = key.getKeyValue().size();
                    // This branch takes only 16- or 32-byte keys. A 24-byte key, which the AES-EAX
                    // branch accepts, fails here.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    Integer keySize = size;
                    OutputPrefixType prefixType = serialization.outputPrefixType;
                    int ordinal = prefixType.ordinal();
                    z9.AesGcmSivParameters.Variant variant;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                variant = z9.AesGcmSivParameters.Variant.NO_PREFIX;
                            } else {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.name());
                                }
                                variant = z9.AesGcmSivParameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = z9.AesGcmSivParameters.Variant.CRUNCHY;
                        }
                    } else {
                        variant = z9.AesGcmSivParameters.Variant.TINK;
                    }
                    if (keySize == null) {
                        throw new GeneralSecurityException("Key size is not set");
                    }
                    z9.AesGcmSivParameters parameters = new z9.AesGcmSivParameters(keySize, variant, null);
                    z9.AesGcmSivKey.Builder builder = new z9.AesGcmSivKey.Builder(null);
                    builder.parameters = parameters;
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    zg.SecretKeyAccess.requireAccess(access);
                    builder.keyBytes = uc.SecretBytes.copyFrom(keyBytes, access);
                    builder.idRequirement = serialization.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            // Any type other than 8 or 9 parses as XChaCha20-Poly1305, with no key size or IV
            // check in this branch.
            default: {
                ProtoKeySerialization serialization = (ProtoKeySerialization) options;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaCha20Poly1305Key key = XChaCha20Poly1305Key.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefixType prefixType = serialization.outputPrefixType;
                    int ordinal = prefixType.ordinal();
                    XChaCha20Poly1305Parameters.Variant variant;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                            } else {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.name());
                                }
                                variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY;
                            }
                        } else {
                            variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY;
                        }
                    } else {
                        variant = XChaCha20Poly1305Parameters.Variant.TINK;
                    }
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    zg.SecretKeyAccess.requireAccess(access);
                    return z9.XChaCha20Poly1305Key.create(variant, uc.SecretBytes.copyFrom(keyBytes, access), serialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
        }
    }

    /**
     * Type 6 always throws, wrapping the cause in j7.a with a timeout message. Every other type
     * treats obj as a Cursor and returns whether moveToNext found a row.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 6:
                Throwable th = (Throwable) obj;
                y6.c_2 ignored = i7.n_2.f;
                throw new j7.a("Timed out while trying to open db.", th);
            default:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    /**
     * Returns the minimum SDK version as text, for example "21", or an empty string when
     * getApplicationInfo returns null.
     */
    @Override
    public String b(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
