/*
 * Registers the recent-search suggestion store under AUTHORITY in query mode; SplashScreen fills
 * it using these same two constants.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.SearchRecentSuggestionsProvider;

public class SuggestionProvider extends SearchRecentSuggestionsProvider {

    public final static String AUTHORITY = "com.pririlin.IndianEvidenceAct.SuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public SuggestionProvider() {
        setupSuggestions(AUTHORITY,MODE);
    }
}
