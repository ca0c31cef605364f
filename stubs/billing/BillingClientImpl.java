// Stand-in for the Play Billing client: a local store that answers unpaid unless a test gives it a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import productqueryparams.QueryRequest;
import purchasequery.PurchasesQueryBuilder;

public class BillingClientImpl extends BillingClient {

    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int ITEM_NOT_OWNED = 8;

    // The store: owned purchases under "purchase.<productId>", and how a purchase flow for one of them ends.
    private static final String STORE = "billing_stand_in";
    private static final String PURCHASE = "purchase.";
    private static final String FLOW_RESPONSE = "flowResponse";

    private final SharedPreferences store;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook, never called by the app: the store now holds an owned, unacknowledged one-time purchase of
     * productId (purchases queries return it), and a purchase flow for it ends with flowResponseCode
     * (0 hands the purchase to onPurchasesUpdated; 7, already owned, hands none).
     */
    public static void givePurchaseForTest(Context context, String productId, int flowResponseCode) {
        JSONObject record = new JSONObject();
        try {
            record.put("orderId", "GPA." + UUID.randomUUID());
            record.put("purchaseTime", System.currentTimeMillis());
            record.put("productId", productId);
            record.put("productType", "inapp");
            record.put("purchaseToken", UUID.randomUUID().toString());
            record.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            record.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit()
                .putString(PURCHASE + productId, record.toString())
                .putInt(FLOW_RESPONSE, flowResponseCode)
                .commit();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /**
     * Setup here always succeeds: it posts OK to the main looper and sets ready. The Play Billing
     * client instead binds to the Play Store service and can report an error or a disconnect.
     */
    @Override
    public void startConnection(final BillingClientStateListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(new BillingResult(OK));
            }
        });
    }

    /**
     * Every requested product gets details with OK, without asking Play. The Play Billing client
     * returns only the products Play knows, or an error.
     */
    @Override
    public void queryProductDetailsAsync(QueryRequest params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryRequest.Product product : params.productList) {
            details.add(new ProductDetails(product.productId));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(new BillingResult(OK), details);
            }
        });
    }

    @Override
    public void queryPurchasesAsync(PurchasesQueryBuilder.Params params, final PurchasesResponseListener listener) {
        final List<Purchase> purchases = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getKey().startsWith(PURCHASE)) {
                Purchase purchase = new Purchase(parse((String) entry.getValue()));
                if (purchase.c.optString("productType").equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(new BillingResult(OK), purchases);
            }
        });
    }

    /**
     * No purchase screen is shown and nothing is returned. The result arrives only through
     * onPurchasesUpdated, as USER_CANCELED when the store holds no purchase of the product. The
     * Play Billing client's launchBillingFlow shows Play's purchase UI and returns a
     * BillingResult.
     */
    @Override
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode = USER_CANCELED;
        List<Purchase> purchases = null;
        for (BillingFlowParams.ProductDetailsParams entry : params.productDetailsParamsList) {
            String record = store.getString(PURCHASE + entry.productDetails.productId, null);
            if (record != null) {
                responseCode = store.getInt(FLOW_RESPONSE, OK);
                if (responseCode == OK) {
                    purchases = new ArrayList<>();
                    purchases.add(new Purchase(parse(record)));
                }
            }
        }
        final int result = responseCode;
        final List<Purchase> bought = purchases;
        main.post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(result), bought);
            }
        });
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, final AcknowledgePurchaseListener listener) {
        int responseCode = ITEM_NOT_OWNED;
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getKey().startsWith(PURCHASE)) {
                JSONObject record = parse((String) entry.getValue());
                if (record.optString("purchaseToken").equals(params.purchaseToken)) {
                    try {
                        record.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    store.edit().putString(entry.getKey(), record.toString()).commit();
                    responseCode = OK;
                }
            }
        }
        final int result = responseCode;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(new BillingResult(result));
            }
        });
    }

    private static JSONObject parse(String record) {
        try {
            return new JSONObject(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
