/*
 * Checks the transport backend's send path against TestServer. A batch is encoded to JSON and
 * posted with the API key, and the response's status, wait time and redirect are read back. send
 * puts a URL, key "key1" and batch into a SendRequest and runs it through the adapter's
 * encodeAndSend.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.TestServer;

import cct.TransportBackend;

import cctmodel.BatchRequest;

import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;

import jsonencoding.JsonEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private static final BatchRequest BATCH = new BatchRequest(List.of(Map.of("event", "open")));
    private final CallbackAdapter adapter = new CallbackAdapter(new TransportBackend(new JsonEncoder(), 5000), 0);

    private TransportBackend.SendResponse send(String url, BatchRequest batch) throws Exception {
        return (TransportBackend.SendResponse) adapter.encodeAndSend(new TransportBackend.SendRequest(new URL(url), "key1", batch));
    }

    @Test
    public void sendsTheBatchAndReadsTheWait() throws Exception {
        try (TestServer server = new TestServer()) {
            server.gzipAnswer = true;
            // The answer is gzipped, so it must be inflated for nextRequestWaitMillis to read as
            // 500.
            server.answer = "{\"nextRequestWaitMillis\":500}";
            TransportBackend.SendResponse response = send(server.url() + "/log", BATCH);
            assertEquals("POST /log {\"logEvent\":[{\"event\":\"open\"}]}", server.requests.get(0));
            assertEquals("key1", server.apiKey);
            assertEquals(200, response.status);
            assertEquals(500, response.nextRequestWaitMillis);
        }
    }

    @Test
    public void redirectsErrorsAndFailuresAnswerTheirStatus() throws Exception {
        try (TestServer server = new TestServer()) {
            // A wait given as a quoted string still parses, to 7.
            server.answer = "{\"nextRequestWaitMillis\":\"7\"}";
            assertEquals(7, send(server.url(), BATCH).nextRequestWaitMillis);
            server.status = 302;
            server.headers = Map.of("Location", "http://127.0.0.1/moved");
            // A 302 answer reports its Location header as redirectUrl.
            TransportBackend.SendResponse moved = send(server.url(), BATCH);
            assertEquals(302, moved.status);
            assertEquals(new URL("http://127.0.0.1/moved"), moved.redirectUrl);
            server.status = 503;
            TransportBackend.SendResponse unavailable = send(server.url(), BATCH);
            // A 503 answer reports its status with a wait of 0 and no redirect.
            assertEquals(List.of(503, 0L), List.of(unavailable.status, unavailable.nextRequestWaitMillis));
            assertNull(unavailable.redirectUrl);
            // An event value that the JSON encoder cannot handle gives status 400.
            assertEquals(400, send(server.url(), new BatchRequest(List.of(Map.of("event", new Object())))).status);
        }
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening. The
        // connection fails, and send answers 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, send("http://127.0.0.1:" + closedPort, BATCH).status);
    }
}
