/*
 * Immutable holder of a store product's id.
 */
package common;

/** A store product. */
public final class ProductInfo {
    public final String productId;

    public ProductInfo(String productId) {
        this.productId = productId;
    }
}
