// Stand-in for the ads SDK's native ad engine: the calls a native ad passes on.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface Hk {

    /** Destroys the ad. */
    void x();

    /** Performs a click. */
    void f(Bundle params);

    /** Records an impression; true if it was recorded. */
    boolean o(Bundle params);

    /** Reports a touch event. */
    void i(Bundle params);
}
