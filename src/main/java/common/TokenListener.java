/*
 * Callback receiving the store's response together with a purchase token.
 */
package common;

/** Takes a purchase token with the store's answer. */
public interface TokenListener {
    void onToken(PurchaseResult result, String token);
}
