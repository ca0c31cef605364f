/*
 * Shows the user's saved favourite sections of the act as swipeable pages, one page per favourite,
 * with a position counter under the toolbar. onCreate reads the favourites from the local database
 * into the static CompaniesActData list and builds one MyFragment per entry. Each fragment
 * decrypts its entry's description, renders it as themed HTML in a WebView, and adds a banner ad
 * when the app has no licence. The licence flag lives in the database and follows the billing
 * client: on connection it is reset to false and set true again if a matching purchase is found,
 * and a new purchase sets it and removes the banner. Static fields (context, adapter, pager, ad
 * view, data list, preferences) are shared between the activity and its fragments and are cleared
 * in onDestroy.
 */
package com.pririlin.IndianEvidenceAct;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;

import billing.AcknowledgeParams;
import billing.AcknowledgePurchaseListener;
import billing.BillingClient;
import billing.BillingClientImpl;
import billing.BillingClientStateListener;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;

import productquery.QueryRequestBuilder;

import billingsetup.BillingClientBuilder;

import immutable.ImmutableList;
import immutable.ImmutableLists;

import billingflow.ProductDetailsParamsBuilder;


import billingoptions.BillingClientOptions;

import productparams.ProductParamsBuilder;

import purchasequery.PurchasesQueryBuilder;

import productqueryparams.QueryRequest;

import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.W1;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that hosts the favourites pager and also receives the text-to-speech init, purchase
 * update and acknowledgement callbacks; the text-to-speech callback does nothing.
 */
@SuppressLint("NewApi")
public class ShowFavList extends AppCompatActivity implements
        TextToSpeech.OnInitListener, PurchasesUpdatedListener, AcknowledgePurchaseListener {
    /**
     * Shared by the activity and the static fragment class, and reassigned each time a page or the
     * font dialog opens the same preferences file, so all of them read and write one store.
     */
    static SharedPreferences sharedpreferences;
    /**
     * Preferences file that holds the font-size slider value.
     */
    public static final String MyPREFERENCESS = "ExampleWebViewPreferences";
    /**
     * Key under which the slider progress (0 to 255) is stored; readers fall back to 0 when it is
     * missing, which leaves the WebView zoom at its default.
     */
    public static final String strSeekbar = "WebViewPreferences";
    public static String fontName = "literataregular.ttf";
    ConsentForm form;
    @SuppressLint("StaticFieldLeak")
    static ArrayList<incometaxact1961> CompaniesActData;
    /**
     * Banner most recently created by a page. Each unlicensed page overwrites it with its own new
     * banner, so RemoveView can detach only this one from its parent.
     */
    private static AdView adView;
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    StringBuffer LoadWEb1;
    /**
     * Serial number of each favourite, indexed by page position, rebuilt by getFragments and
     * handed to the adapter.
     */
    int[] iSrNo;
    /**
     * Serial number of the page that was current when the note or favourite action was chosen;
     * read by showPersonalNote and updateFav.
     */
    long lSrNo = 0;
    private static int count = 0;
    private BillingClient mBillingClient;
    /**
     * Elapsed-realtime stamp of the last accepted purchase click, used for the three-second
     * debounce in ShowpurchaseFlow.
     */
    private long mLastPurchaseClickTime = 0;
    private List<String> mSkuList = new ArrayList<>();
    /**
     * Product details returned by the query in getAvailableProducts. It stays empty until that
     * query succeeds, and ShowpurchaseFlow searches it by product id.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private static MyAdapter mAdapter;
    @SuppressLint("StaticFieldLeak")
    private static ViewPager mPager;

    /**
     * Detaches the current banner from the LinearLayout that holds it, then invalidates the
     * options menu so onPrepareOptionsMenu re-reads the licence and hides the
     * remove-advertisements item once licensed.
     */
    private void RemoveView() {
        Log.d("inappbilling", "InsideRemoveView");
        if (adView != null && adView.getParent() != null) {
            LinearLayout ll = (LinearLayout) adView.getParent();
            ll.removeView(adView);
        }
        // Each page holds its own banner: rebuild the pages, which are licensed now and add none.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    /**
     * One shared decryptor used by every page to decode the stored section descriptions.
     */
    private static SimpleCrypto simpleCrypto = new SimpleCrypto();

    final String TAG = "inappbilling";

    @Override
    public void onInit(int i) {

    }

    /**
     * Pager adapter over a fixed list of prebuilt fragments, plus a parallel array that maps page
     * position to the favourite's serial number.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        int[] id;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments, int[] id) {
            super(fm);
            this.fragments = fragments;
            this.id = id;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all
            // pages. This is how the banner removal and font changes reach pages already on
            // screen.
            return POSITION_NONE;
        }

        /**
         * Positions and the id array come from the same getFragments pass, so index 2 gives the
         * third favourite's serial number; a position past the array end throws.
         */
        public int getSrNo(int iPosition) {
            return id[iPosition];
        }


    }

    /**
     * Applies the theme before super.onCreate so views inflated afterwards pick up its attributes.
     * It then sets up system bars, toolbar and pager, closes the screen when there are no
     * favourites, and starts the billing connection.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Load Saved Theme
        setTheme(ThemeHelper.getAppStyle(this));
        super.onCreate(savedInstanceState);

        // On Android 15 and later the window is edge-to-edge, so both system bars get the theme's
        // primary colour through the edge-to-edge helper; older versions colour the status bar
        // through window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // Android 15+
            final int color = ThemeHelper.getColorPrimaryColor(this);
            androidx.activity.EdgeToEdge.enable(
                    this,
                    androidx.activity.SystemBarStyle.auto(color, color),
                    androidx.activity.SystemBarStyle.auto(color, color)
            );
        } else {
            Window window = this.getWindow();
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
        }

        setContentView(R.layout.activity_show_fav_list);


        View rootView = findViewById(R.id.linearlayout);
        View toolbar = findViewById(R.id.toolbar);

        // Insets are applied to the root and toolbar only when the layout actually contains the
        // root view.
        if (rootView != null) {
            InsetsHelper.applyEdgeToEdge(rootView, toolbar, null);
        }

        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        toolbar1.setBackground(ThemeHelper.getMainBackground(this));
        setSupportActionBar(toolbar1);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is wrapped in a font tag so the theme's title colour comes through
        // Html.fromHtml.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(this) + "\">" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(this));
        LinearLayout ll = (LinearLayout) findViewById(R.id.linearlayout);
        ll.setBackground(ThemeHelper.getMainBackground(this));


        getSupportActionBar().setElevation(0);

        // Set before any page is created, because the pages' ad and licence code reach the context
        // through getAppContext.
        ShowFavList.context = this;

        // getFragments also fills CompaniesActData and iSrNo, which the adapter and the pages
        // depend on.
        List<Fragment> llFragment = getFragments();
        if (llFragment.size() > 0) {
            mAdapter = new MyAdapter(getSupportFragmentManager(), llFragment, iSrNo);
            mPager = findViewById(R.id.viewpager);
            mPager.setBackground(ThemeHelper.getMainBackground(this));
            mPager.setAdapter(mAdapter);
            mPager.setCurrentItem(0);
            final TextView t2 = findViewById(R.id.Dcrsd_path);
            t2.setTextColor(ThemeHelper.getPoweredByTextColor(this));
            // The counter starts at page 1; with three favourites it reads 1 of 3.
            t2.setText("1 of " + mAdapter.fragments.size() + " Favourites");
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Positions are zero-based, so selecting position 2 of three pages shows 3 of 3.
                @Override
                public void onPageSelected(int position) {
                    // update title with current page position
                    t2.setText((position + 1) + " of " + mAdapter.fragments.size() + " Favourites");

                }
            });
        } else {
            // With no favourites there is nothing to page through, so the activity reports it and
            // closes itself.
            Toast.makeText(getApplicationContext(), "Favourite list is empty", Toast.LENGTH_LONG).show();
            finish();
        }


        // Forces the overflow menu to appear in the action bar.
        getOverflowMenu();


        // The only product id this screen sells; the same literal is used when querying, launching
        // and matching purchases.
        mSkuList.add("indianevidenceactnotesandadvertisment");
        // Connecting starts the licence check and the product query, whose results arrive later
        // through callbacks.
        setupBillingClient();
    }

    /**
     * Asks the billing client for details of the single in-app product and stores them for
     * ShowpurchaseFlow. It does nothing if the client is not connected; setupBillingClient calls
     * it only after a successful setup.
     */
    private void getAvailableProducts() {

        if (mBillingClient.isReady()) {

            QueryRequestBuilder queryProductDetailsParamsBuilder =
                    new QueryRequestBuilder(10, false);

            ProductParamsBuilder productBuilder = new ProductParamsBuilder();
            productBuilder.productId = "indianevidenceactnotesandadvertisment";

            productBuilder.productType = "inapp";

            queryProductDetailsParamsBuilder.setProductList(ImmutableLists.of(productBuilder.build()));

            QueryRequest queryProductDetailsParams =
                    queryProductDetailsParamsBuilder.build();


            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams,


                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(
                                BillingResult billingResult,
                                List<ProductDetails> productDetailsList) {
                            // Only a zero response code stores the result; any other response
                            // leaves the previous details list in place.
                            if (billingResult.responseCode == 0) {
                                setSkuDetailsList(ShowFavList.this, productDetailsList);
                            }
                        }
                    }
            );

        }
    }


    /**
     * Rebuilds the favourites data and the position-to-serial-number map, and creates one page per
     * favourite whose arguments carry its list index and the saved font level.
     */
    private List<Fragment> getFragments() {
        // create one page per favourite

        List<Fragment> fragmentList = new ArrayList<>();
        CompaniesActData = getFavList();
        iSrNo = new int[CompaniesActData.size()];
        for (int i = 0; i < CompaniesActData.size(); i++) {

            // The serial number is narrowed from long to int to fit the adapter's array.
            iSrNo[i] = (int) CompaniesActData.get(i).getsrNo();

            sharedpreferences = getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE);
            int intDefaultValue = 0;
            int intValue = sharedpreferences.getInt(strSeekbar, intDefaultValue);


            // The page gets its list index, not the serial number, because it reads its content
            // from CompaniesActData.
            fragmentList.add(MyFragment
                    .newInstance(i, intValue));

        }

        return fragmentList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.show_fav, menu);
        return true;
    }


    @Override
    @SuppressLint("LongLogTag")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Dispatches the action-bar items. Each handled item returns true; anything else returns
     * false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle action bar item clicks here.
        if (item.getItemId() == R.id.ic_about) {
            showAbout();
            invalidateOptionsMenu();
            return true;
        }
        if (item.getItemId() == R.id.ic_share_app) {
            ShareApp();
            invalidateOptionsMenu();
            return true;

        }

        if (item.getItemId() == R.id.ic_rate_us) {
            showRateUs();
            invalidateOptionsMenu();
            return true;
        }
        // Opens the publisher's listing in the store app and falls back to the web page; if
        // neither can be opened, the click does nothing.
        if (item.getItemId() == R.id.ic_show_more_apps) {
            new AlertDialog.Builder(this)
                    .setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.view_more_apps_title) + "</font>"))
                    .setCancelable(false)
                    .setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(this) + "\">" + "Click OK to view other apps on Google Play Store" + "</font>"))
                    .setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + "OK" + "</font>"), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                            .parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                                } catch (android.content.ActivityNotFoundException exx) {
                                    // DO Nothing
                                }

                            }
                        }
                    })
                    .setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + "Cancel" + "</font>"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Do Nothing
                        }
                    }).create().show();
            invalidateOptionsMenu();
            return true;
        }
        // The upgrade dialog does not block, so the second licence check differs from the first
        // only if the licence was already set. A purchase made from the dialog comes back through
        // onPurchasesUpdated.
        if (item.getItemId() == R.id.ic_remove_advertisements) {
            Boolean isLicense = getIsLicense();
            if (!isLicense) {
                showUpgradeDialog();
            }

            if (getIsLicense()) {
                RemoveView();
            }
            invalidateOptionsMenu();
            return true;

        }
        if (item.getItemId() == R.id.ic_font) {
            ShowFontDialog();
            invalidateOptionsMenu();
            return true;

        }
        // The serial number of the visible page is captured first, because the note screen looks
        // up the record by lSrNo.
        if (item.getItemId() == R.id.ic_personalnote) {
            lSrNo = mAdapter.getSrNo(mPager.getCurrentItem());
            showPersonalNote();
            return true;

        }
        // updateFav clears the flag and rebuilds the pager, so the page count drops by one; if it
        // was the last favourite, the activity closes.
        if (item.getItemId() == R.id.ic_fav) {
            lSrNo = mAdapter.getSrNo(mPager.getCurrentItem());
            updateFav();
            Toast.makeText(getApplicationContext(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
            invalidateOptionsMenu();
            return true;

        }
        return false;

    }


    /**
     * The remove-advertisements item is hidden first and shown again only while the database
     * reports no licence, so it disappears after a purchase once the menu is invalidated.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.ic_fav).setVisible(true);
        menu.findItem(R.id.ic_remove_advertisements).setVisible(false);
        Boolean isLicense = getIsLicense();

        if (!isLicense) {
            menu.findItem(R.id.ic_remove_advertisements).setVisible(true);
        }


        return true;
    }

    /**
     * Opens the app's own store page in the store app, falling back to the web page when no app
     * handles the market link.
     */
    private void showRateUs() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id="
                            + getPackageName())));
        }
    }

    /**
     * Shows the upgrade offer. Its positive button starts the purchase flow for the single
     * product; the negative button only closes the dialog.
     */
    public void showUpgradeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.app_name) + " 4.22</font>"))
                .setCancelable(false)
                .setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(this) + "\">" + getResources().getString(R.string.Upgrade_alert_message_remove_advertisement) + "</font>"))
                .setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.Upgrade_alert_positive_button) + "</font>"), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ShowpurchaseFlow("indianevidenceactnotesandadvertisment");
                    }
                }).setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.Upgrade_alert_negative_button) + "</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Do Nothing
                    }
                }).create().show();
    }

    @SuppressLint("ShowToast")
    private void updateLicense(Boolean blLicense) {
        try {
            MySQLiteHelper db = new MySQLiteHelper(this);

            db.updateIsLicense(blLicense);

        } catch (Exception e) {
            View view = this.findViewById(R.id.linearlayout);
            Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG)
                    .show();
        } finally {

        }

    }

    /**
     * Clears the favourite flag for lSrNo in this act's records, then rebuilds the whole pager
     * from the database, since the adapter's page list and the static data list are fixed when
     * created.
     */
    private void updateFav() {
        try {
            MySQLiteHelper db = new MySQLiteHelper(this);

            db.updateIsFav(lSrNo, false, "IEA");

        } catch (Exception e) {
            View view = this.findViewById(R.id.linearlayout);
            Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG)
                    .show();
        } finally {

        }
        List<Fragment> llFragment = getFragments();
        if (llFragment.size() > 0) {
            // A new adapter is needed because MyAdapter holds a fixed fragment list; the counter
            // below is reset to page 1 to match it.
            mAdapter = new MyAdapter(getSupportFragmentManager(), llFragment, iSrNo);
            mPager = findViewById(R.id.viewpager);
            mPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            final TextView t2 = findViewById(R.id.Dcrsd_path);
            t2.setTextColor(ThemeHelper.getPoweredByTextColor(this));
            t2.setText("1 of " + mAdapter.fragments.size() + " Favourites");
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // update title
                    t2.setText((position + 1) + " of " + mAdapter.fragments.size() + " Favourites");

                }
            });
        } else {
            // Removing the last favourite empties the list, so the screen closes.
            Toast.makeText(getApplicationContext(), "Favourite list is empty", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * One favourite's page. It renders its chapter, section and decrypted description as themed
     * HTML, scales the text from the saved slider value, limits long-press access for unlicensed
     * users, and adds a banner ad when allowed.
     */
    @SuppressLint("ValidFragment")
    public static class MyFragment extends AppCompatDialogFragment {

        public WebView RemedyWeb;
        public static final String EXTRA = "EXTRA";
        public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

        public static final String SEEKBAR = "SEEKBAR";

        /**
         * Stores the list index under EXTRA and the font level under SEEKBAR; onCreateView reads
         * the index back from EXTRA.
         */
        public static final MyFragment newInstance(int message, int intValue) {
            MyFragment f = new MyFragment();
            Bundle bdl = new Bundle(1);
            bdl.putLong(EXTRA, message);
            bdl.putInt(SEEKBAR, intValue);
            f.setArguments(bdl);
            return f;
        }

        public static final MyFragment newInstance(String message) {
            MyFragment f = new MyFragment();
            Bundle bdl = new Bundle(1);
            bdl.putString(EXTRA_MESSAGE, message);
            f.setArguments(bdl);
            return f;
        }

        /**
         * Supplies no creation extras to view-model factories.
         */
        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return CreationExtras.Empty.INSTANCE;
        }

        /**
         * Reads its index, applies the saved zoom, builds and loads the page HTML, then decides on
         * the banner. CompaniesActData must already hold the entry at that index.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


            int message = (int) getArguments().getLong(EXTRA);
            int intValue = getArguments().getInt(SEEKBAR);

            final View v = inflater.inflate(R.layout.fragment_pager_list_fav, container, false);
            v.setBackground(ThemeHelper.getMainBackground(this.getContext()));
            RemedyWeb = v.findViewById(R.id.RemedyWebfav);

            sharedpreferences = getActivity()
                    .getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE);
            int intDefaultValue = 0;
            // The zoom is read from preferences at creation rather than from the argument, so
            // pages recreated after a font change pick up the newest value.
            updateWebView(sharedpreferences.getInt(strSeekbar, intDefaultValue));


            StringBuffer LoadWEb = new StringBuffer();

            String sResultBackgroundColor = ThemeHelper.getShowResultTitleBackgroundColor(this.getContext());
            String sResultTitleColor = ThemeHelper.getShowResultTitleTextColor(this.getContext());

            String sBackgroundColor = ThemeHelper.getWebViewBackgroundColor(this.getContext());
            String sTextColor = ThemeHelper.getWebViewTextColor(this.getContext());
            String sWebTitleTextColor = ThemeHelper.getWebViewSubHeaderTextColor(this.getContext());

            String sDescription = null;
            String sSectionName = null;
            String sChapterName = null;


            // The description key is reached in two steps: this stored string is decrypted with
            // the in-app pass, and that result is decrypted again to give the key used for
            // descriptions.
            String strKey = "xDyFI2OedgGtSWoZHWHPc27elvLNT4RnmGkyBwQXcFAR15o9UH3W3g==";
            String strAlgo = simpleCrypto.decrypt(Constants.getInAppPass(), strKey);


            String strActAlgo = simpleCrypto.decrypt(Constants.getInAppPass(), strAlgo);

            // Descriptions are stored encrypted in the database and are decrypted per page with
            // the key derived above.
            sDescription = simpleCrypto.decrypt(strActAlgo, CompaniesActData.get(message).getDescription());

            // The heading joins act id and section name with a dot when both exist, so A and 5
            // give A.5; otherwise it falls back to whichever one is non-empty.
            if (TextUtils.isEmpty(CompaniesActData.get(message).getActId())) {
                sSectionName = CompaniesActData.get(message).getSectionName();
            } else if (TextUtils.isEmpty(CompaniesActData.get(message).getSectionName())) {
                sSectionName = CompaniesActData.get(message).getActId();
            } else {
                sSectionName = CompaniesActData.get(message).getActId() + "." + CompaniesActData.get(message).getSectionName();
            }
            // The chapter banner joins number and name with a line break when both exist;
            // otherwise it shows whichever is present.
            if (TextUtils.isEmpty(CompaniesActData.get(message).getChapterNo())) {
                sChapterName = CompaniesActData.get(message).getChapterName();
            } else if (TextUtils.isEmpty(CompaniesActData.get(message).getChapterName())) {
                sChapterName = CompaniesActData.get(message).getChapterNo();
            } else {
                sChapterName = CompaniesActData.get(message).getChapterNo() + "<br>" + CompaniesActData.get(message).getChapterName();
            }

            // Theme colours are spliced into the stylesheet so the page follows the app theme, and
            // the body font comes from the asset named by fontName.
            LoadWEb.append("<html><head>"
                    + "<meta content='en-us' http-equiv=\"Content-Language\" /><meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\" />"
                    + "<title>Income Tax Act 1961</title>"
                    + "<style type=\"text/css\">" + ".auto-style8 {text-decoration: underline;font-weight: bold;color: "
                    + sWebTitleTextColor
                    + ";}.auto-style1 {color: #0000FF;}.underline{color:#ff0000;text-decoration: underline;}.text {color:#230fd2;}.auto-style4 {color: #FF9128;}#wrapper1 {\twidth: 100%;display: table;}#wrapper"
                    + " {width: 100%;display: table;}#header1 {color: #E6F0F1;\tdisplay: table;\tbackground-color: #0000ff;width: 100%;text-align: center;height: 50px;font-size: 105%;font-weight: bold;}#header2 {background-color: "
                    + sResultBackgroundColor + ";display: table;\twidth: 100%;height: 40px;text-align: center;color: "
                    + sResultTitleColor + ";"
                    + "\tfont-size: 75%;font-weight: bold;border-radius: 12px;box-shadow: 0 2px 4px rgba(0, 0, 0, 0.1);}#header2 p {margin: 0;padding: 10px;line-height: 1.5;}.auto-style13 {text-decoration: underline;}.auto-style14 {text-align: left;}.text2{color:#000000;text-align: justify;}</style>"
                    + " <style> @font-face {    font-family: 'feast';    src: url('file:///android_asset/font/" + fontName + "');}body {font-family: 'feast';}</style></head> <body style=\"color: " + sTextColor + "; background-color: " + sBackgroundColor + "\">");


            // Chapter banner, then the underlined section heading, then the decrypted description
            // inserted as raw HTML.
            LoadWEb.append("<div id=\"header2\"><p style=\"font-size: x-medium\" class=\"auto-style13\">" + sChapterName + "</p></div>" + "<p class=\"auto-style8\" style=\"width: 100%;\">" + sSectionName + "</p>" + sDescription + "</body></html>");

            RemedyWeb.getSettings().setJavaScriptEnabled(true);
            RemedyWeb.getSettings().setBuiltInZoomControls(true);
            RemedyWeb.getSettings().setDisplayZoomControls(false);
            RemedyWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            RemedyWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // That character sequence in the text is replaced with a plain apostrophe before
            // loading.
            String sFinalWeb = LoadWEb.toString().replaceAll("â€™", "'");
            RemedyWeb.getSettings().setDefaultTextEncodingName("UTF-8");
            // Long presses are consumed only when handleWebViewAccess says so, which blocks text
            // selection for unlicensed users once the click limit is reached.
            RemedyWeb.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return handleWebViewAccess();
                }
            });
            // Opening the context menu also runs the same limit check, but its result is ignored
            // here.
            RemedyWeb.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v,
                                                ContextMenu.ContextMenuInfo menuInfo) {
                    handleWebViewAccess();
                }
            });

            // The page is loaded straight from the string as UTF-8 HTML, with no base URL and no
            // history URL.
            RemedyWeb.loadDataWithBaseURL(null, sFinalWeb,
                    "text/html; charset=UTF-8", "UTF-8", null);
            Boolean isLicense = getIsLicense();

            // A banner is added only when the database has no licence and Constants.ShowAd allows
            // it. Each page gets its own new banner, which also becomes the static adView.
            if (!isLicense && Constants.ShowAd(ShowFavList.getAppContext())) {
                setAdView(new AdView(ShowFavList.getAppContext()));
                ShowFavList.getAdView().setAdSize(AdSize.BANNER);

                ShowFavList.getAdView().setAdUnitId(getString((R.string.banner_ad_id)));
                LinearLayout ll = v.findViewById(R.id.linearlayout);
                ll.addView(ShowFavList.getAdView());
                AdRequest adRequest;
                // If the stored EU-options preference is true, a plain request is built; otherwise
                // the npa extra asks AdMob for non-personalised ads.
                if (Constants.getPreferencesBoolean(ShowFavList.getAppContext().getResources().getString(R.string.userEUShowOptionsValue),
                        ShowFavList.getAppContext())) {


                    adRequest = new AdRequest.Builder().build();
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");

                    adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                }
                // The request configuration with the listed test devices is set globally before
                // this banner loads.
                final List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794", "8A1644F6BABC8FED8C8963EB384B9F11");
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
                ShowFavList.getAdView().loadAd(adRequest);

            }
            return v;
        }

        /**
         * Returns true, consuming the event, only for unlicensed users once the click limit in
         * Constants is reached; licensed users always get false, so normal handling proceeds.
         */
        private boolean handleWebViewAccess() {
            Boolean blLicense = getIsLicense();
            if (!blLicense) {
                return Constants.isWebViewClickLimitReached(ShowFavList.getAppContext());
            }
            return false;
        }

        /**
         * Unlike the activity's version, failures here are silent and count as not licensed, which
         * leads to ads being shown.
         */
        private Boolean getIsLicense() {
            try {
                MySQLiteHelper db = new MySQLiteHelper(ShowFavList.getAppContext());

                return db.getIsLicense();
            } catch (Exception e) {

            } finally {

            }
            return false;
        }

        /**
         * Offsets the pager's current item by i through the static pager, so it works only while
         * the activity holds that pager.
         */
        private int getItem(int i) {
            return ShowFavList.getPager().getCurrentItem()
                    + i;
        }

        /**
         * Text zoom is four times the slider level, in percent: 25 gives 100 percent and 255 gives
         * 1020. A level of 0 leaves the WebView's default zoom.
         */
        public void updateWebView(int sLevel) {
            if (sLevel > 0) {
                sLevel = sLevel * 4;
                RemedyWeb.getSettings().setTextZoom(sLevel);
            }
        }

    }

    /**
     * Drops the static references so the list, adapter and pager of a destroyed activity are not
     * held beyond it.
     */
    @Override
    public void onDestroy() {
        if (CompaniesActData != null) {
            CompaniesActData = null;
        }
        mAdapter = null;
        mPager = null;
        LoadWEb1 = null;

        super.onDestroy();
    }

    /**
     * Builds the billing client with this activity as purchase listener and connects. On a
     * successful setup it queries products, resets the licence to false, then restores it from the
     * owned purchases.
     */
    private void setupBillingClient() {

        BillingClientBuilder builder = new BillingClientBuilder(this);
        BillingClientOptions pendingPurchasesOptions =
                new BillingClientOptions(5);
        builder.pendingPurchasesParams = pendingPurchasesOptions;
        builder.purchasesUpdatedListener = this;
        BillingClientImpl client = builder.build();
        mBillingClient = client;


        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("inappbilling", "onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    getAvailableProducts();
                    // The licence is cleared before the purchase query, so it survives only if a
                    // purchase of the product is still returned as purchased.
                    applyLicense(ShowFavList.this, false);

                    BillingClient billingClient = getBillingClient(ShowFavList.this);
                    PurchasesQueryBuilder params = new PurchasesQueryBuilder();
                    params.productType = "inapp";
                    billingClient.queryPurchasesAsync(params.build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(
                                BillingResult billingResult,
                                List<Purchase> purchases
                        ) {
                            // For each purchased item whose product list contains this product id,
                            // the licence is set and the banner removed; purchases in other states
                            // are skipped.
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    ArrayList<String> list = purchase.getProducts();
                                    for (int i = 0; i < list.size(); i++) {
                                        if ("indianevidenceactnotesandadvertisment".equals(list.get(i))) {
                                            applyLicense(ShowFavList.this, true);
                                            hideAdView(ShowFavList.this);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Shares the app label as the subject and an install message with the app's store link,
     * through a chooser.
     */
    public void ShareApp() {

        int stringId = getApplicationContext().getApplicationInfo().labelRes;
        String sPackageName = getApplicationContext().getPackageName();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(stringId));
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.Install_App_Msg) + " " + "https://play.google.com/store/apps/details?id=" + sPackageName);
        startActivity(Intent.createChooser(intent, "Share link:"));

    }

    /**
     * Reads this act's favourites from the database. On an error it shows a snackbar and returns
     * an empty list, which leads callers to close the screen.
     */
    private ArrayList<incometaxact1961> getFavList() {
        ArrayList<incometaxact1961> CompaniesActData = new ArrayList<incometaxact1961>();
        try {
            MySQLiteHelper db = new MySQLiteHelper(this);

            CompaniesActData = db.getFavList("IEA");

        } catch (Exception e) {
            View view = this.findViewById(R.id.linearlayout);
            Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG)
                    .show();
        } finally {

        }
        return CompaniesActData;
    }

    /**
     * Reads the licence flag; a database error shows a snackbar and counts as not licensed.
     */
    private Boolean getIsLicense() {
        try {
            MySQLiteHelper db = new MySQLiteHelper(this);

            return db.getIsLicense();
        } catch (Exception e) {
            View view = this.findViewById(R.id.linearlayout);
            Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG)
                    .show();
        } finally {

        }
        return false;
    }


    /**
     * Clears the framework's private permanent-menu-key flag by reflection so the overflow menu
     * appears in the action bar even on devices with a hardware menu key; any failure is only
     * printed.
     */
    private void getOverflowMenu() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class
                    .getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a slider from 0 to 255 preset to the saved level. Each change applies the zoom, saves
     * the level and rebuilds the pages so they pick it up.
     */
    public void ShowFontDialog() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);


        final SeekBar seek = new SeekBar(this);
        seek.setMax(255);
        seek.setKeyProgressIncrement(1);

        sharedpreferences = ShowFavList.this
                .getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE);


        int intDefaultValue = 0;
        seek.setProgress(sharedpreferences.getInt(strSeekbar, intDefaultValue));


        alertbox.setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + "Please Select Font Size" + " </font>"));
        alertbox.setView(seek);

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onProgressChanged(SeekBar seek, int progress,
                                          boolean fromUser) {
                // findViewById returns the first matching WebView in the activity, which gets the
                // zoom immediately; the notifyDataSetChanged below recreates pages so they reload
                // the saved value.
                WebView RemedyWeb = (WebView) findViewById(R.id.RemedyWebfav);
                int sLevel = progress;
                // Same scale as updateWebView: progress 30 gives 120 percent.
                sLevel = sLevel * 4;
                RemedyWeb.getSettings().setTextZoom(sLevel);

                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt(strSeekbar, seek.getProgress());
                // commit writes synchronously, so pages rebuilt right after this read the new
                // value.
                editor.commit();
                ShowFavList.getPager().getAdapter().notifyDataSetChanged();

            }
        });

        alertbox.setPositiveButton(
                Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + "Close" + "</font>"),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface arg0, int arg1) {


                        // Closing saves the final slider position again before dismissing.
                        SharedPreferences.Editor editor = sharedpreferences
                                .edit();
                        editor.putInt(strSeekbar,
                                seek.getProgress());
                        editor.commit();
                        arg0.dismiss(); // dismiss the alertbox
                    }
                });

        alertbox.create();
        alertbox.show();
    }

    /**
     * Shows the changelog dialog as the About screen.
     */
    public void showAbout() {

        ChangelogDialog dialog = ChangelogDialog.create(false, R.color.accent, 0);

        dialog.show(getSupportFragmentManager(), "changelog");
    }

    /**
     * Looks up the record for lSrNo and opens the personal note screen with its serial number, act
     * id and section name; on a database error, the empty record's values are sent.
     */
    public void showPersonalNote() {

        incometaxact1961 section = new incometaxact1961();
        try {
            MySQLiteHelper db = new MySQLiteHelper(this);

            section = db.getSingleCompaniesAct2013(lSrNo, "IEA");

        } catch (Exception e) {
            View view = this.findViewById(R.id.linearlayout);
            Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG)
                    .show();
        } finally {

        }
        Intent msgIntent = new Intent(this, ShowPersonalNote.class);
        msgIntent.putExtra("SrNo", section.getsrNo());
        msgIntent.putExtra("ActId", section.getActId());
        msgIntent.putExtra("SectionName", section.getSectionName());
        startActivity(msgIntent);


    }


    @TargetApi(11)
    private void setupActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Static accessors through which the fragments and billing callbacks reach state shared with
     * this activity.
     */
    public static AdView getAdView() {
        return adView;
    }

    public static Context getAppContext() {
        return ShowFavList.context;
    }

    public static MyAdapter getAdapter() {
        return mAdapter;
    }

    public static ViewPager getPager() {
        return mPager;
    }

    public static SimpleCrypto getSimpleCrypto() {
        return simpleCrypto;
    }

    public static void setAdView(AdView adView) {
        ShowFavList.adView = adView;
    }

    /**
     * Static wrappers that let the anonymous billing callbacks reach this activity's private
     * members.
     */
    public static void applyLicense(ShowFavList showPage, Boolean isLicense) {
        showPage.updateLicense(isLicense);
    }

    public static void setSkuDetailsList(ShowFavList showPage, List<ProductDetails> skuDetailsList) {
        showPage.mSkuDetailsList = skuDetailsList;
    }

    public static void refreshAvailableProducts(ShowFavList showPage) {
        showPage.getAvailableProducts();
    }

    public static void hideAdView(ShowFavList showPage) {
        showPage.RemoveView();
    }

    public static BillingClient getBillingClient(ShowFavList showPage) {
        return showPage.mBillingClient;
    }


    /**
     * Launches the billing flow for the product whose details match sid. Clicks within 3000 ms of
     * the last accepted one are dropped, so clicks at 10,000 and 12,500 ms launch only once. If
     * the product details have not arrived yet, nothing is launched.
     */
    public void ShowpurchaseFlow(String sid) {

        if (SystemClock.elapsedRealtime() - mLastPurchaseClickTime < 3000) {
            Log.d(TAG, "Purchase click cancelled");
            return;
        }
        mLastPurchaseClickTime = SystemClock.elapsedRealtime();


        for (ProductDetails skuDetails : mSkuDetailsList) {
            if (sid.equals(skuDetails.productId)) {
                ProductDetailsParamsBuilder productParamsEntryBuilder =
                        new ProductDetailsParamsBuilder(8);
                productParamsEntryBuilder.setProductDetails(skuDetails);

                ImmutableList productParamsList =
                        ImmutableLists.of(productParamsEntryBuilder.build()
                        );

                W1 purchaseFlowBuilder = BillingFlowParams.newBuilder();
                purchaseFlowBuilder.r = new ArrayList<>(productParamsList);
                BillingFlowParams billingFlowParams = purchaseFlowBuilder.h();
                mBillingClient.launchBillingFlow(this, billingFlowParams);

                break;
            }
        }
    }

    /**
     * Shows a dialog titled with the given string resource and an OK button that just closes it;
     * it is used for success messages as well as errors.
     */
    private void displayError(int string, int responseCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(string);
        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        builder.show();
    }

    /**
     * Routes purchase results. A zero code with a purchase list handles each purchase, code 1
     * shows the cancel message, and code 7 shows the restore message, sets the licence and removes
     * the banner. Other codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        final int responseCode = billingResult.responseCode;

        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            int string = R.string.inapp_purchase_cancel;
            displayError(string, responseCode);
        } else if (responseCode == 7) {
            // The item is already owned: restore the license.
            int string = R.string.inapp_purchase_restore;
            displayError(string, responseCode);
            updateLicense(true);
            RemoveView();
        }
    }


    /**
     * Only purchases in the PURCHASED state are applied. The licence is granted before
     * acknowledging, and an unacknowledged purchase is then acknowledged with its token, with the
     * reply arriving in onAcknowledgePurchaseResponse.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            applyPurchase(purchase);
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                String purchaseToken = purchase.getPurchaseToken();
                // A missing token throws, which leaves the purchase unacknowledged.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                AcknowledgeParams params = new AcknowledgeParams(0);
                params.purchaseToken = purchaseToken;
                getBillingClient(this).acknowledgePurchase(params, this);
            }
        }
    }

    /**
     * Purchases of other products are ignored.
     */
    private void applyPurchase(Purchase purchase) {
        if (purchase.getProducts().contains("indianevidenceactnotesandadvertisment")) {
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * Shows the success message only when the acknowledgement returns code 0; other results show
     * nothing.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int string = R.string.inapp_purchase_success;
        if (billingResult.responseCode == 0) {
            displayError(string, billingResult.responseCode);
        }


    }
}
