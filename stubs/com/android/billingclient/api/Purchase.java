// Stand-in for the Play Billing purchase: one purchase record of the billing stand-in's store.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {

    public static class PurchaseState {
        public static final int PURCHASED = 1;
    }

    // The record: orderId, purchaseTime, productId, purchaseToken, purchaseState, acknowledged.
    public final JSONObject c;

    public Purchase(JSONObject record) {
        this.c = record;
    }

    public ArrayList<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }

    /**
     * Returns the stored value as it is; Play Billing maps it first.
     */
    public int getPurchaseState() {
        return c.optInt("purchaseState");
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }
}
