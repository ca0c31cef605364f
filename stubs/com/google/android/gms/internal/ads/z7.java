// Stand-in for the Mobile Ads SDK's connection type enum.
package com.google.android.gms.internal.ads;

public enum z7 {
    ENUM_UNKNOWN
}
