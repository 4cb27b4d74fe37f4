/*
 * Each instance carries a fixed int type, and every interface method switches on it to pick one
 * behaviour, so one class serves many unrelated callback roles. onCompleted reacts to a feature
 * check by setting an SDK flag, requesting cloudbridge settings, loading event names, or gathering
 * stored error reports and sending them. parse reads one crash-thread JSON object, and parseKey
 * turns a serialized proto key into an AES-EAX, AES-GCM-SIV or XChaCha20-Poly1305 key object.
 * apply either wraps a throwable or steps a Cursor, extract reads the app's minSdkVersion, and
 * reply discards its argument. The only per-instance state is type, so shared instances can be
 * reused from any caller.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import fa.ProtoKeySerialization;
import fa.Serialization;

import j6.DataProcessingOptions;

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

import kotlin.jvm.internal.Intrinsics;

import kf.q_2;
import kf.r_2;

import org.json.JSONArray;
import org.json.JSONException;

import u5.GraphRequest;
import u5.HttpMethod;
import u5.LoggingBehavior;
import u5.SdkSettings;

import ve.b0_2;
import ve.l0_2;
import ve.r0_2;

import z9.XChaCha20Poly1305Parameters;

public final class DispatchCallback implements j6.FeatureManager.Callback, i7.Database.Function, fa.KeyParser.KeyParsingFunction, fa.ParametersParser.ParametersParsingFunction, fa.KeySerializer.KeySerializationFunction, uc.LibraryVersionComponent.VersionExtractor, fb.CrashReportJson.ObjectParser, b0_2.a.a_2, l0_2, b0_2.q_2.a, b0_2.o0_2.a, r0_2, r_2, kf.k_2.p_2.a, kf.k_2.a0_2.a, kf.k_2.x_2.a, q_2 {
    /**
     * Shared instances, one per listed type code; a caller passes the constant whose type selects
     * the branch it needs in whichever interface method it invokes.
     */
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
     * Set once in the constructor and never changed; a value that matches no case in a method
     * falls to that method's default branch.
     */
    public final int type;

    /**
     * Any int is accepted without a check, so an unlisted code such as 99 silently gets the
     * default behaviour of every method.
     */
    public DispatchCallback(int i) {
        this.type = i;
    }

    /**
     * In every branch the work happens only when enabled is true; a false result returns with no
     * side effect for all types. Type 2 sets a flag, 3 requests cloudbridge settings, 4 loads
     * event names, and every other type sends error reports.
     */
    @Override
    public void onCompleted(boolean enabled) {
        switch (this.type) {
            case 2: {
                if (enabled) {
                    // Only ever set to true here; a false result never clears a flag that is
                    // already set.
                    SdkSettings.n = true;
                    return;
                }
                return;
            }
            case 3:
                if (enabled) {
                    LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        x5.CloudbridgeSettings callback = x5.CloudbridgeSettings.INSTANCE;
                        // The path is the application id followed by "/cloudbridge_settings", so
                        // an id of "123" gives "123/cloudbridge_settings", sent as a GET whose
                        // response goes to x5.CloudbridgeSettings.INSTANCE.
                        GraphRequest request = new GraphRequest(null, Intrinsics.stringPlus(SdkSettings.getApplicationId(), "/cloudbridge_settings"), null, HttpMethod.GET, callback, null, 32);
                        // SdkSettings.isLoggingBehaviorEnabled(APP_EVENTS) runs whether building the request
                        // succeeds or throws JSONException, so both paths end the same way.
                        SdkSettings.isLoggingBehaviorEnabled(behavior);
                        // Reached only when building the request did not throw, so a JSONException
                        // path never sends anything.
                        request.execute();
                        return;
                    } catch (JSONException e) {
                        g9.a.n(e);
                        SdkSettings.isLoggingBehaviorEnabled(behavior);
                        return;
                    }
                }
                return;
            case 4:
                if (enabled) {
                    c6.EventNameManager manager = c6.EventNameManager.INSTANCE;
                    // The body runs only when o6.CrashShield.isObjectCrashing returns false for this class.
                    // Any Throwable from it goes to o6.CrashShield.handleThrowable and is not rethrown.
                    if (!o6.CrashShield.isObjectCrashing(c6.EventNameManager.class)) {
                        try {
                            manager.loadEventNames();
                            // enabled is set only if eventNames still holds entries after loading. An
                            // empty eventNames leaves enabled as it was.
                            if (!c6.EventNameManager.eventNames.isEmpty()) {
                                c6.EventNameManager.enabled = true;
                            }
                            return;
                        } catch (Throwable th) {
                            o6.CrashShield.handleThrowable(th, c6.EventNameManager.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            default: {
                if (enabled) {
                    // Runs only when automatic logging is on and data processing is not restricted.
                    if (SdkSettings.getAutoLogAppEventsEnabled() && !DataProcessingOptions.isDataProcessingRestricted()) {
                        // A null report directory is replaced by an empty array, so the loop below
                        // runs zero times and an empty JSONArray is still passed to sendReports.
                        File reportDir = v5.InstrumentUtility.getInstrumentReportDir();
                        File[] reportFiles;
                        if (reportDir == null) {
                            reportFiles = new File[0];
                        } else {
                            reportFiles = reportDir.listFiles(l6.ErrorReportFilter.INSTANCE);
                            // Throws NullPointerException if listFiles returned null, which
                            // happens when the path is not a readable directory; the long string
                            // is only the error text and shows the filter keeps names of the form
                            // prefix, digits, ".json".
                            Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList<p6.ErrorReport> reports = new ArrayList();
                        for (File file : reportFiles) {
                            // Each matching file becomes a p6.ErrorReport, whose errorMessage and
                            // timestamp fields decide below whether it is kept.
                            p6.ErrorReport report = new p6.ErrorReport(file);
                            // A report that lacks either a message or a timestamp is dropped rather than sent.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        p6.NewestFirst comparator = p6.NewestFirst.INSTANCE;
                        // The order is newest first. A list of 0 or 1 reports needs no sort.
                        if (reports.size() > 1) {
                            Collections.sort(reports, comparator);
                        }
                        JSONArray array = new JSONArray();
                        int i = 0;
                        // At most the first 1000 sorted reports go into the array. For example,
                        // 1200 files give 1000 entries, while p6.ReportsSentCallback still receives the full
                        // list of 1200.
                        while (i < reports.size() && i < 1000) {
                            // Reports are added in the sorted newest-first order, so index 0 of
                            // the array is the newest kept report.
                            array.put(reports.get(i));
                            i++;
                        }
                        // The array is sent under the "error_reports" name; p6.ReportsSentCallback
                        // holds the filtered list, so whatever it does after sending covers every
                        // kept report.
                        v5.InstrumentUtility.sendReports("error_reports", array, new p6.ReportsSentCallback(reports));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every type, including the default, casts obj to Void and returns. Void cannot be
     * instantiated, so only null passes the cast and any other object throws ClassCastException.
     */
    @Override
    public void reply(Object obj) {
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
                return;
            }
            case 22: {
                Void ignored = (Void) obj;
                return;
            }
            case 23: {
                Void ignored = (Void) obj;
                return;
            }
            case 24: {
                Void ignored = (Void) obj;
                return;
            }
            default: {
                Void ignored = (Void) obj;
                return;
            }
        }
    }

    /**
     * Reads one JSON object into an eb.CrashThread. It needs name, importance and frames, and it
     * skips any other key with skipValue so that the reader stays aligned. If a required field is
     * missing it throws IllegalStateException naming each one; for example, {"name":"main"} gives
     * "Missing required properties: importance frames".
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        List frames = null;
        // Bit 1 records that importance was read. An absent key and an explicit 0 both leave
        // importance at 0, and only this bit tells them apart.
        byte presentFields = 0;
        int importance = 0;
        while (jsonReader.hasNext()) {
            String key = h1.JsonReading.nextName(jsonReader);
            // Keys are matched exactly and case-sensitively; a repeated key overwrites the earlier
            // value, so the last "name" or "frames" wins.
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
                        // fb.CrashReportJson.parseFrame must consume exactly one array element per call,
                        // or hasNext never moves past it.
                        frameList.add(fb.CrashReportJson.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    // An empty JSON array yields an empty list, which still counts as present; the
                    // list is wrapped so the CrashThread's frames cannot be changed through it.
                    frames = Collections.unmodifiableList(frameList);
                    Objects.requireNonNull(frames, "Null frames");
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace only after hasNext is false, leaving the reader positioned
        // for the caller's next value.
        jsonReader.endObject();
        if (presentFields == 1 && name != null && frames != null) {
            return new eb.CrashThread(name, importance, frames, null);
        }
        // Each missing field adds a leading space and its name, so the message lists them in the
        // order name, importance, frames.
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
        throw new IllegalStateException(d0.Strings.concat("Missing required properties:", sb));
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
                // options must be a ProtoKeySerialization, otherwise the cast throws
                // ClassCastException before any checks run.
                ProtoKeySerialization serialization = (ProtoKeySerialization) options;
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    // Malformed proto bytes raise InvalidProtocolBufferException, which the catch
                    // below turns into a GeneralSecurityException.
                    ka.AesEaxKey key = ka.AesEaxKey.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (key.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Length in bytes of the raw key: 16, 24 and 32 pass, while a 20-byte key
                    // throws InvalidAlgorithmParameterException, a subclass of
                    // GeneralSecurityException, so callers catching the latter also see it.
                    int size = key.getKeyValue().size();
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    Integer keySize = size;
                    // The IV size comes from the key's stored params and must be 12 or 16 bytes;
                    // any other size stops parsing before the prefix type is read.
                    int ivLength = key.getParams().getIvSize();
                    if (ivLength != 12 && ivLength != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivLength)));
                    }
                    Integer ivSize = ivLength;
                    // The tag size is fixed at 16 bytes and is not read from the serialized key.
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
                    // The checked sizes and the mapped variant form the parameters that the
                    // builder pairs with the key bytes.
                    z9.AesEaxParameters parameters = new z9.AesEaxParameters(keySize, ivSize, tagSize, variant, null);
                    z9.AesEaxKey.Builder builder = new z9.AesEaxKey.Builder(null);
                    builder.parameters = parameters;
                    byte[] keyBytes = key.getKeyValue().toByteArray();
                    // Access is checked before the raw bytes are wrapped, and copyFrom also
                    // receives the access token.
                    zg.SecretKeyAccess.requireAccess(access);
                    builder.keyBytes = uc.SecretBytes.copyFrom(keyBytes, access);
                    // The id requirement in serialization.idRequirement is carried into the key unchanged.
                    builder.idRequirement = serialization.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            // Only the key size is checked here, and only 16 or 32 bytes pass, so a 24-byte key
            // that the EAX branch accepts is rejected in this branch; there is no IV or tag check.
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
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    Integer keySize = size;
                    // Uses the same ordinal-to-variant table as the EAX branch above.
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
                    // Same access check and copy as the EAX branch, and idRequirement is passed
                    // through unchanged.
                    zg.SecretKeyAccess.requireAccess(access);
                    builder.keyBytes = uc.SecretBytes.copyFrom(keyBytes, access);
                    builder.idRequirement = serialization.idRequirement;
                    return builder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            default: {
                // This branch checks the type URL and version but no key length before handing the
                // bytes to z9.XChaCha20Poly1305Key.create.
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
                    // Builds the key in one call from the variant, the copied secret bytes and the
                    // unchanged idRequirement instead of using a builder.
                    return z9.XChaCha20Poly1305Key.create(variant, uc.SecretBytes.copyFrom(keyBytes, access), serialization.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
        }
    }

    /**
     * Type 6 always throws, wrapping the cause in j7.DatabaseOpenException with a timeout message.
     * Every other type treats obj as a Cursor and returns whether moveToNext found a row.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 6:
                Throwable th = (Throwable) obj;
                throw new j7.DatabaseOpenException("Timed out while trying to open db.", th);
            default:
                // Each call advances the cursor by one row and so consumes it; an empty cursor or
                // one already on its last row yields false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    /**
     * The same for every type: obj must be a Context, and minSdkVersion is returned as a decimal
     * string, so 21 gives "21"; a null ApplicationInfo gives an empty string.
     */
    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
