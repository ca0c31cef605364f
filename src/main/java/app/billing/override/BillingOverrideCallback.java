/*
 * Binder stub registered under the billing override callback descriptor; holds the t2_2 completer
 * that requestOverride sends to the override service.
 */
package app.billing.override;

import com.google.android.gms.internal.play_billing.t2_2;

import stub.BinderStub;

public final class BillingOverrideCallback extends BinderStub {
    public final t2_2 callback;
    
    public BillingOverrideCallback(t2_2 callback) {
        this.attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = callback;
    }
}
