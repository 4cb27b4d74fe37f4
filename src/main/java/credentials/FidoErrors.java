package credentials;

import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.Set;

/** FIDO failures. */
public final class FidoErrors {
    /** The Play services status codes of an interrupted call. */
    public static final Set<Integer> interruptionCodes = Set.of(CommonStatusCodes.NETWORK_ERROR, CommonStatusCodes.INTERRUPTED, CommonStatusCodes.TIMEOUT);
}
