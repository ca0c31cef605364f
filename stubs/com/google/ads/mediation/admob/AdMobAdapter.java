// Stand-in for the ads SDK's AdMob adapter, the class an ad request's AdMob network extras are keyed by.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
