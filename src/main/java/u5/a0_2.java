package u5;

import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** A Graph API request. */
public final class a0_2 {
    /** The request's companion, read and dropped by its callers. */
    public static final Object m = new Object();
    public final String token;
    public final String path;
    public final Bundle params;
    public final g0_2 method;
    public final b callback;
    public final String version;

    /** The last argument is the default-argument mask: bit 32 leaves version to its default, none. */
    public a0_2(String token, String path, Bundle params, g0_2 method, b callback, String version, int mask) {
        this.token = token;
        this.path = path;
        this.params = params == null ? new Bundle() : params;
        this.method = method;
        this.callback = callback;
        this.version = (mask & 32) != 0 ? null : version;
    }

    /** Sends the request to the Graph base URL and hands the parsed answer, or its error, to the callback. */
    public void d() {
        e0_2 response;
        try {
            Uri.Builder url = Uri.parse(x_2.graphBaseUrl).buildUpon();
            if (version != null) {
                url.appendPath(version);
            }
            url.appendEncodedPath(path);
            Uri.Builder query = new Uri.Builder();
            for (String key : params.keySet()) {
                query.appendQueryParameter(key, String.valueOf(params.get(key)));
            }
            if (token != null) {
                query.appendQueryParameter("access_token", token);
            }
            String encoded = query.build().getEncodedQuery();
            // GET sends the parameters in the URL, POST as a form body.
            if (method == g0_2.GET && encoded != null) {
                url.encodedQuery(encoded);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
            connection.setRequestMethod(method.name());
            if (method == g0_2.POST && encoded != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encoded.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                response = new e0_2(null, "HTTP " + code);
            } else {
                try (InputStream in = connection.getInputStream()) {
                    response = new e0_2(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), null);
                }
            }
        } catch (IOException | JSONException e) {
            response = new e0_2(null, e.toString());
        }
        if (callback != null) {
            callback.a(response);
        }
    }

    /** Takes a request's answer. */
    public interface b {
        void a(e0_2 response);
    }
}
