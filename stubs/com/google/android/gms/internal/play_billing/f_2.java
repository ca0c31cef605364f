// Stand-in for the Play Billing library's proxy to the billing override service (Play Billing Lab).
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

import proxy.BinderProxyBase;

public final class f_2 extends BinderProxyBase {
    public f_2(IBinder remote) {
        super(remote, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
    }
}
