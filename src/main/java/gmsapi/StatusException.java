package gmsapi;

import android.app.PendingIntent;

/** A failed Play services call with its status. */
public class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }

    public int getStatusCode() {
        return status.statusCode;
    }

    public Status getStatus() {
        return status;
    }

    /** A status code, its message, and the PendingIntent that resolves it or null. */
    public static final class Status {
        public final int statusCode;
        public final String message;
        public final PendingIntent resolution;

        public Status(int statusCode, String message, PendingIntent resolution) {
            this.statusCode = statusCode;
            this.message = message;
            this.resolution = resolution;
        }
    }
}
