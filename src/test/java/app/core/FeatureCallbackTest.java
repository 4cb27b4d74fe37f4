/*
 * Tests what each DispatchCallback variant does when a feature check completes. SdkSettings points
 * at a fresh TestServer as its graph base URL, with app id 123. setUp must run before each test
 * and tearDown stops the server. SdkSettings and the manager fields are static and stay set
 * between tests, so each test sets the values it relies on.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.TestServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u5.SdkSettings;

@RunWith(RobolectricTestRunner.class)
public class FeatureCallbackTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        SdkSettings.appId = "123";
        SdkSettings.graphBaseUrl = server.url();
        SdkSettings.applicationContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void type2RaisesTheFlag() {
        // n is expected to stay false after onCompleted(false) and to become true after
        // onCompleted(true).
        DispatchCallback.VARIANT_2.onCompleted(false);
        assertFalse(SdkSettings.n);
        DispatchCallback.VARIANT_2.onCompleted(true);
        assertTrue(SdkSettings.n);
    }

    @Test
    public void type3FetchesCloudbridgeSettings() {
        // The answer's data array is read, and the entry with endpoint e1 becomes the stored
        // settings.
        server.answer = "{\"data\":[{\"endpoint\":\"e1\"},{\"endpoint\":\"e2\"}]}";
        DispatchCallback.VARIANT_3.onCompleted(true);
        // A GET has no body, so the recorded entry ends in a space.
        assertEquals("GET /123/cloudbridge_settings ", server.requests.get(0));
        assertEquals("e1", x5.CloudbridgeSettings.INSTANCE.settings.optString("endpoint"));
    }

    @Test
    public void type4EnablesTheManagerUntilItThrows() throws Exception {
        SdkSettings.appSettings = new JSONObject("{\"event_names\":[]}");
        // An empty event_names list leaves the manager disabled. A list with one name enables it
        // with exactly that set.
        DispatchCallback.VARIANT_4.onCompleted(true);
        assertFalse(c6.EventNameManager.enabled);
        SdkSettings.appSettings = new JSONObject("{\"event_names\":[\"purchase\"]}");
        DispatchCallback.VARIANT_4.onCompleted(true);
        assertTrue(c6.EventNameManager.enabled);
        assertEquals(Set.of("purchase"), c6.EventNameManager.eventNames);
        // Without settings the manager throws; the shield then skips it.
        SdkSettings.appSettings = null;
        DispatchCallback.VARIANT_4.onCompleted(true);
        // The failure is recorded against the EventNameManager class. Later runs then skip the
        // manager, even with valid settings.
        assertTrue(o6.CrashShield.isObjectCrashing(c6.EventNameManager.class));
        c6.EventNameManager.enabled = false;
        SdkSettings.appSettings = new JSONObject("{\"event_names\":[\"purchase\"]}");
        DispatchCallback.VARIANT_4.onCompleted(true);
        assertFalse(c6.EventNameManager.enabled);
    }

    @Test
    public void otherTypesSendTheStoredErrorReports() throws Exception {
        // Only files named error_log_* that carry a message are sent. The file without a message
        // and the file with another name remain.
        File dir = v5.InstrumentUtility.getInstrumentReportDir();
        File older = write(dir, "error_log_100.json", "{\"message\":\"old\"}");
        File newer = write(dir, "error_log_200.json", "{\"message\":\"new\"}");
        File invalid = write(dir, "error_log_300.json", "{}");
        File other = write(dir, "other_400.json", "{\"message\":\"other\"}");
        // Reports are not sent while auto-logging is off or data processing is restricted, so the
        // server sees no request.
        SdkSettings.autoLogAppEvents = false;
        DispatchCallback.VARIANT_1.onCompleted(true);
        SdkSettings.autoLogAppEvents = true;
        j6.DataProcessingOptions.restricted = true;
        DispatchCallback.VARIANT_1.onCompleted(true);
        j6.DataProcessingOptions.restricted = false;
        assertTrue(server.requests.isEmpty());

        server.answer = "{\"success\":true}";
        DispatchCallback.VARIANT_1.onCompleted(true);
        // The recorded entry splits into method, path and the form-encoded body. error_reports
        // lists the reports newest first.
        String[] request = server.requests.get(0).split(" ", 3);
        assertEquals("POST /123/instruments", request[0] + " " + request[1]);
        JSONArray sent = new JSONArray(Uri.parse("?" + request[2]).getQueryParameter("error_reports"));
        assertEquals(2, sent.length());
        assertEquals("new", new JSONObject(sent.getString(0)).getString("message"));
        assertEquals("old", new JSONObject(sent.getString(1)).getString("message"));
        // After a success answer the two sent files are deleted, while the invalid report and the
        // unrelated file remain.
        assertEquals(List.of(false, false, true, true), List.of(older.exists(), newer.exists(), invalid.exists(), other.exists()));
    }

    /**
     * Writes the text as UTF-8 into a file of that name under dir and returns the file.
     */
    private static File write(File dir, String name, String text) throws Exception {
        return Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8)).toFile();
    }
}
