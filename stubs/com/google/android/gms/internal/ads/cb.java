// Stand-in for the ads SDK dependency that the ll provider hands out.
package com.google.android.gms.internal.ads;

public final class cb {
}
