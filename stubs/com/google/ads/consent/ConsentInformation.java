// Stand-in for the ads consent SDK's consent information: the stored status and whether the user is in the EEA.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String STORE = "consent_stand_in";
    private static final String STATUS = "status";
    private static final String IN_EEA = "inEea";

    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** Test hook, never called by the app: puts the user in the EEA (or out of it); by default the user is not. */
    public void setInEeaForTest(boolean inEea) {
        store.edit().putBoolean(IN_EEA, inEea).commit();
    }

    /**
     * Ignores the publisher ids and never fails, unlike the SDK, which asks its server.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final ConsentStatus status = ConsentStatus.valueOf(store.getString(STATUS, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    // Whether the user is in the EEA (the stand-in's location is never unknown).
    public boolean isRequestLocationInEeaOrUnknown() {
        return store.getBoolean(IN_EEA, false);
    }

    void setConsentStatus(ConsentStatus status) {
        store.edit().putString(STATUS, status.name()).commit();
    }
}
