/*
 * Finds the instrument report folder and uploads reports through the Graph API.
 */
package v5;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

import org.json.JSONArray;

import u5.GraphRequest;
import u5.HttpMethod;
import u5.SdkSettings;

/** Instrument report files and their upload. */
public final class InstrumentUtility {
    public static final String ERROR_REPORT_PREFIX = "error_log_";

    /** The report folder under the app's cache dir, made when missing; null without a Context. */
    public static File getInstrumentReportDir() {
        Context context = SdkSettings.applicationContext;
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        // A failed mkdirs also answers null.
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /** POSTs the array under key to the app's instruments, answering the callback. */
    public static void sendReports(String key, JSONArray array, GraphRequest.Callback callback) {
        Bundle params = new Bundle();
        params.putString(key, array.toString());
        // Mask 32 drops the version segment and the null token adds no access token. So this POSTs
        // the array's JSON text under key to the app id's instruments path, and blocks until the
        // callback has run.
        new GraphRequest(null, SdkSettings.getApplicationId() + "/instruments", params, HttpMethod.POST, callback, null, 32).execute();
    }
}
