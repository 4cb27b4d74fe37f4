package la;

import java.io.IOException;

/** Bytes that are not a valid protobuf message. */
public final class z_2 extends IOException {
    public z_2(String message) {
        super(message);
    }
}
