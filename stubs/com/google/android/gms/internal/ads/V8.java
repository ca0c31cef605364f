// Stand-in for the ads SDK's native app-install ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface V8 extends IInterface {
}
