package inapp;

import common.ProductInfo;

import java.util.ArrayList;

/** The in-app purchase service. */
public final class PurchaseService {
    /** The products that the store last answered. */
    public static final ArrayList<ProductInfo> products = new ArrayList<>();
}
