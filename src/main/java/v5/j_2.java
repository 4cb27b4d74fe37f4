package v5;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

import org.json.JSONArray;

import u5.a0_2;
import u5.g0_2;
import u5.x_2;

/** Instrument report files and their upload. */
public final class j_2 {
    /** The report folder under the app's cache dir, made when missing; null without a Context. */
    public static File b() {
        Context context = x_2.applicationContext;
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    /** POSTs the array under key to the app's instruments, answering the callback. */
    public static void h(String key, JSONArray array, a0_2.b callback) {
        Bundle params = new Bundle();
        params.putString(key, array.toString());
        new a0_2(null, x_2.b() + "/instruments", params, g0_2.POST, callback, null, 32).d();
    }
}
