// Stand-in for the ads SDK's future callback interface: j on success, q on failure.
package com.google.android.gms.internal.ads;

public interface OI {
    void j(Object result);

    void q(Throwable t);
}
