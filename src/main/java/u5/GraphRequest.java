/*
 * Builds one Graph API request, sends it synchronously and hands the outcome to the callback. The
 * URL joins the SdkSettings base URL, an optional version segment and the path. Parameters plus an
 * optional access token form one encoded query, which goes in the URL for GET or is sent as a form
 * body for POST.
 */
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
public final class GraphRequest {
    public final String token;
    public final String path;
    public final Bundle params;
    public final HttpMethod method;
    public final Callback callback;
    public final String version;

    /** The last argument is the default-argument mask: bit 32 leaves version to its default, none. */
    public GraphRequest(String token, String path, Bundle params, HttpMethod method, Callback callback, String version, int mask) {
        this.token = token;
        this.path = path;
        this.params = params == null ? new Bundle() : params;
        this.method = method;
        this.callback = callback;
        // Bit 32 of the mask forces version to null; InstrumentUtility passes 32, so its requests
        // have no version segment.
        this.version = (mask & 32) != 0 ? null : version;
    }

    /** Sends the request to the Graph base URL and hands the parsed answer, or its error, to the callback. */
    public void execute() {
        GraphResponse response;
        try {
            Uri.Builder url = Uri.parse(SdkSettings.graphBaseUrl).buildUpon();
            if (version != null) {
                url.appendPath(version);
            }
            // The path is appended already encoded, so a path such as 123/instruments keeps its
            // slash and becomes two segments.
            url.appendEncodedPath(path);
            Uri.Builder query = new Uri.Builder();
            for (String key : params.keySet()) {
                // Every value is turned into text; a null value is sent as the word null.
                query.appendQueryParameter(key, String.valueOf(params.get(key)));
            }
            if (token != null) {
                query.appendQueryParameter("access_token", token);
            }
            String encoded = query.build().getEncodedQuery();
            // GET sends the parameters in the URL, POST as a form body.
            if (method == HttpMethod.GET && encoded != null) {
                url.encodedQuery(encoded);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.build().toString()).openConnection();
            connection.setRequestMethod(method.name());
            if (method == HttpMethod.POST && encoded != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encoded.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode performs the request; any status of 400 or more, such as 404,
            // becomes the error HTTP 404, and the body is not read.
            int code = connection.getResponseCode();
            if (code >= 400) {
                response = new GraphResponse(null, "HTTP " + code);
            } else {
                try (InputStream in = connection.getInputStream()) {
                    response = new GraphResponse(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), null);
                }
            }
        } catch (IOException | JSONException e) {
            // Network failures and bodies that are not a JSON object end up here, so a non-null
            // callback still runs exactly once.
            response = new GraphResponse(null, e.toString());
        }
        if (callback != null) {
            callback.onCompleted(response);
        }
    }

    /** Takes a request's answer. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
