/*
 * Lists the HTTP methods a Graph request supports.
 */
package u5;

/** HTTP methods of Graph requests. */
public enum HttpMethod {
    GET, POST
}
