// Stand-in for the ads SDK's component that holds its dependencies.
package com.google.android.gms.internal.ads;

public final class Mt {

    public Object u;
}
