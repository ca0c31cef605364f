// Stand-in for the app's snackbar helper (also under snackbars.*), on Material's Snackbar.
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static Snackbar make(int resId, View view) {
        return Snackbar.make(view, resId, Snackbar.LENGTH_LONG);
    }
}
