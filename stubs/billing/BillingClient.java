// Stand-in for the Play Billing client: what the screens call on it (BillingClientImpl does the work).
package billing;

import android.app.Activity;

import productqueryparams.QueryRequest;
import purchasequery.PurchasesQueryBuilder;

public abstract class BillingClient {

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryRequest params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(PurchasesQueryBuilder.Params params, PurchasesResponseListener listener);

    public abstract void launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseListener listener);
}
