package app.callbacks;

/** A client of the location service. */
public interface LocationServiceClient {
}
