// Stand-in for the Play Billing client connection: its context, the override service it holds, and its error log.
package app.billing.override;

import android.content.Context;
import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BillingConnection {
    public final Context context;
    public final IInterface overrideService;
    /** Logged errors, each as {reason, type, result}. */
    public final List<Object[]> errors = new ArrayList<>();

    public BillingConnection(Context context, IInterface overrideService) {
        this.context = context;
        this.overrideService = overrideService;
    }

    public void logError(int reason, int type, BillingResults result) {
        errors.add(new Object[] {reason, type, result});
        Log.w("BillingClient", "error " + reason + "/" + type + ": " + result.responseCode + " " + result.debugMessage);
    }
}
