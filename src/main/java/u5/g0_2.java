package u5;

/** HTTP methods of Graph requests. */
public enum g0_2 {
    GET, POST
}
