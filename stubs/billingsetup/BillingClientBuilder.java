// Stand-in for the Play Billing client builder.
package billingsetup;

import android.content.Context;

import billing.BillingClientImpl;
import billing.PurchasesUpdatedListener;
import billingoptions.BillingClientOptions;

/**
 * Build skips Play Billing's listener and pending-purchases checks.
 */
public class BillingClientBuilder {

    private final Context context;
    public BillingClientOptions pendingPurchasesParams;
    public PurchasesUpdatedListener purchasesUpdatedListener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClientImpl build() {
        return new BillingClientImpl(context, purchasesUpdatedListener);
    }
}
