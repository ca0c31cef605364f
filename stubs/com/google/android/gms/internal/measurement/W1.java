// Stand-in for the Play Billing flow-parameters builder (named W1 by its callers): r holds the products, h() builds.
package com.google.android.gms.internal.measurement;

import billing.BillingFlowParams;

import java.util.ArrayList;

public class W1 {

    public ArrayList<BillingFlowParams.ProductDetailsParams> r = new ArrayList<>();

    public BillingFlowParams h() {
        return new BillingFlowParams(r);
    }
}
