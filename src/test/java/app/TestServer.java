/*
 * Serves HTTP on a free loopback port for tests and records every request. The handler runs on the
 * server's thread and reads the volatile answer fields at the moment each request arrives, so a
 * test sets them first, then sends to url(), then reads requests and apiKey. apiKey always holds
 * the header of the latest request.
 */
package app;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** An HTTP server on 127.0.0.1 that records each request ("METHOD uri body", gzip undone) and answers as set. */
public final class TestServer implements AutoCloseable {
    /**
     * The handler thread appends and the test thread reads, so this is a concurrent list. A
     * request with no body, such as a GET, is recorded with a trailing space.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile String apiKey;
    public volatile int status = 200;
    public volatile String answer = "{}";
    public volatile boolean gzipAnswer;
    public volatile Map<String, String> headers = Map.of();
    private final HttpServer server;

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back. A backlog of 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            apiKey = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            headers.forEach(exchange.getResponseHeaders()::add);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            if (gzipAnswer) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                // The stream must be closed before toByteArray so that the gzip trailer is
                // written.
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            // Every header must be added before this call. A length of 0, from an empty answer,
            // would be sent chunked.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
