/*
 * Groups three nested callback interfaces with the same shape, each receiving one reply object for
 * a camera message.
 */
package ve;

/** The camera messages' reply callbacks. */
public final class b0_2 {
    public static final class a {
        public interface a_2 {
            void reply(Object reply);
        }
    }

    public static final class q_2 {
        public interface a {
            void reply(Object reply);
        }
    }

    public static final class o0_2 {
        public interface a {
            void reply(Object reply);
        }
    }
}
