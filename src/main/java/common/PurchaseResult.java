/*
 * Immutable holder of the store's integer response code.
 */
package common;

/** The store's answer to a call. */
public final class PurchaseResult {
    public final int responseCode;

    public PurchaseResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
