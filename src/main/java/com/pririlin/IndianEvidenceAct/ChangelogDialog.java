/*
 * Builds a themed MaterialDialog that shows a bundled HTML page in a WebView: create stores the
 * theme flag, an accent color and a page index as fragment arguments, and onCreateDialog reads
 * them back to pick either a rate-us dialog or an about dialog. Both share one inflated layout
 * whose WebView gets the asset page after its text and background colors are rewritten to the
 * current theme's values. The arguments must be set by create before the fragment shows, because
 * onCreateDialog reads them without a null check.
 */
package com.pririlin.IndianEvidenceAct;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.util.DialogUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.io.InputStream;

public class ChangelogDialog extends DialogFragment {

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras to view model factories instead of the default ones.
        return CreationExtras.Empty.INSTANCE;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WebView webView;
        View customView = null;
        try {
            customView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.aboutus, null);
        } catch (InflateException e) {
            // Inflation failure of the WebView layout is reported as an IllegalStateException,
            // which ends dialog creation.
            throw new IllegalStateException("This device does not support Web Views.");
        }
        MaterialDialog dialog = null;
        String loadfromfile = "";
        int loadfile_index = getArguments().getInt("loadfile_index");
        switch (loadfile_index) {
            // Index 0 is the rate-us dialog; any index other than 0 or 1 builds no dialog, so null
            // is returned.
            case 0:
                MaterialDialog.Builder rateus = new MaterialDialog.Builder(getActivity());
                rateus.theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT);
                rateus.customView(customView, false);
                rateus.positiveText(android.R.string.ok);
                rateus.negativeText("Rate Us!");
                // Color.parseColor throws IllegalArgumentException if the theme helper's text does
                // not parse as a color.
                rateus.positiveColor(DialogUtils.getActionTextStateList(rateus.getContext(),
                        Color.parseColor(ThemeHelper.getAboutTextColor(getContext()))));
                rateus.negativeColor(DialogUtils.getActionTextStateList(rateus.getContext(),
                        Color.parseColor(ThemeHelper.getAboutTextColor(getContext()))));
                rateus.onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        try {
                            // The market URI needs a store app; without one startActivity throws
                            // ActivityNotFoundException and the web store page is opened instead.
                            Uri uri = Uri.parse("market://details?id="
                                    + getActivity().getPackageName());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            ChangelogDialog.this.startActivity(i);

                        } catch (ActivityNotFoundException anfe) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                    + getActivity().getPackageName());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            ChangelogDialog.this.startActivity(i);

                        }

                    }
                });

                loadfromfile = "rateus.html";
                dialog = rateus.build();
                break;
            // Index 1 is the about dialog, whose Start button callback is empty.
            case 1:
                MaterialDialog.Builder aboutus = new MaterialDialog.Builder(getActivity());
                aboutus.theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT);
                aboutus.customView(customView, false);
                aboutus.positiveText("Start");
                aboutus.positiveColor(DialogUtils.getActionTextStateList(aboutus.getContext(),
                        Color.parseColor(ThemeHelper.getAboutTextColor(getContext()))));
                aboutus.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                });
                loadfromfile = "aboutapp.html";
                dialog = aboutus.build();
                break;
            default:
                break;
        }

        webView = (WebView) customView.findViewById(R.id.webview);
        AssetManager assetManager = getContext().getAssets();
        try {
            InputStream in_s = assetManager.open(loadfromfile);
            int size = in_s.available();
            byte[] buffer = new byte[size];
            in_s.read(buffer);
            in_s.close();
            String tempstr = new String(buffer);
            // replaceAll takes a regex, and the literal text must match the asset exactly, spacing
            // included, or the color stays as the page wrote it.
            tempstr = tempstr.replaceAll("color:#800101", "color:" + ThemeHelper.getAboutTextColor(getContext()));
            tempstr = tempstr.replaceAll("background-color: #FFFFFF", "background-color: " + ThemeHelper.getAboutWebPageBackgroundColor(getContext()));
            // The asset base URL lets relative links and images in the page resolve against the
            // app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", tempstr, "text/html", "utf-8", null);
        } catch (IOException e) {
            // A missing or unreadable page is only logged, so the dialog still shows, without the
            // page.
            e.printStackTrace();
        } catch (Exception ex) {
        }

        webView.getSettings().setBuiltInZoomControls(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // Hide the zoom controls and rely on pinch-to-zoom instead
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        return dialog;
    }

    private String colorToHex(int color) {
        // Drops the first two hex digits, the alpha byte, so 0xFF112233 gives 112233; it assumes
        // an alpha of at least 0x10 so the string has eight digits.
        return Integer.toHexString(color).substring(2);
    }

    /**
     * Loadfile selects the page: 0 for the rate-us dialog, 1 for the about dialog.
     */
    public static ChangelogDialog create(boolean isDark, @ColorInt int accentColor, int Loadfile) {
        ChangelogDialog dialog = new ChangelogDialog();
        Bundle args = new Bundle();
        args.putBoolean("dark_theme", isDark);
        args.putInt("accent_color", accentColor);
        args.putInt("loadfile_index", Loadfile);
        dialog.setArguments(args);
        return dialog;
    }

    private int shiftColor(@ColorInt int color, boolean up) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales brightness by 10 percent, so a value of 0.5 becomes 0.55 going up or 0.45 going
        // down.
        hsv[2] *= up ? 1.1f : 0.9f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }
}
