// Stand-in for Firebase Analytics: logged events and user properties are kept in memory for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.internal.measurement.l0_2;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Context application;
    // The user-property sink.
    public final l0_2 a = new l0_2();
    // Logged events: name and parameters, in order.
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    // One instance per application.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    // Logs an event.
    public void a(Bundle params, String name) {
        events.add(new Pair<>(name, params));
    }
}
