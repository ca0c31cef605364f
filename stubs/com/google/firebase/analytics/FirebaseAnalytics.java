// Stand-in for Firebase Analytics: logged events and user properties are kept in memory for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Context application;
    // User properties set, by name.
    public final Map<String, String> userProperties = new HashMap<>();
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
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    // Sets a user property.
    public void setUserProperty(String name, String value) {
        // A null value is stored here, whereas Firebase Analytics removes the property instead.
        userProperties.put(name, value);
    }
}
