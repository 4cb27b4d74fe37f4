/*
 * Holds the settings for sending log batches: the encoder for batch data and the read timeout. It
 * also defines the request and response value types exchanged with the backend. A SendRequest
 * carries the target URL, an optional API key and the batch. A SendResponse carries the status, an
 * optional redirect URL and the wait before the next request. All fields are final and set only by
 * the constructors.
 */
package cct;

import cctmodel.BatchRequest;

import encoding.ValueEncoder;

import java.net.URL;

/** The logging backend's transport: how long to wait for answers and how to encode batches. */
public final class TransportBackend {
    public final ValueEncoder dataEncoder;
    public final int readTimeout;

    public TransportBackend(ValueEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    /** A batch to POST to url, with the API key or null. */
    public static final class SendRequest {
        public final URL url;
        public final String apiKey;
        public final BatchRequest body;

        public SendRequest(URL url, String apiKey, BatchRequest body) {
            this.url = url;
            this.apiKey = apiKey;
            this.body = body;
        }
    }

    /** The backend's answer: its status, the redirect or null, and the wait before the next request. */
    public static final class SendResponse {
        public final int status;
        public final URL redirectUrl;
        public final long nextRequestWaitMillis;

        public SendResponse(int status, URL redirectUrl, long nextRequestWaitMillis) {
            this.status = status;
            this.redirectUrl = redirectUrl;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
}
