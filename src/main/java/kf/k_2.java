/*
 * Groups three nested callback interfaces with the same shape, each receiving one reply object for
 * a plugin message.
 */
package kf;

/** The plugin messages' reply callbacks. */
public final class k_2 {
    public static final class p_2 {
        public interface a {
            void reply(Object reply);
        }
    }

    public static final class a0_2 {
        public interface a {
            void reply(Object reply);
        }
    }

    public static final class x_2 {
        public interface a {
            void reply(Object reply);
        }
    }
}
