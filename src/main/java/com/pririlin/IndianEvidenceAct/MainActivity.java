/*
 * Drives the app's main screen: it turns an array of node levels from the launching intent into an
 * in-memory tree, restores saved collapse and expand state, and shows the tree through a tree view
 * list and its adapter. It also runs an in-app purchase for a single product id, and the license
 * flag kept by the SQLite helper decides whether banner ads, the consent flow and the remove-ads
 * menu item appear. At start-up, onCreate builds the tree, then sets up billing, loads consent
 * info and may show one-time dialogs. Billing and consent callbacks later reach back through the
 * static ...Of helpers to update the license or to load or remove the ad view. Each
 * invalidateOptionsMenu call makes onPrepareOptionsMenu re-read the license, notes flag,
 * favourites count and a consent preference to set item visibility.
 */
package com.pririlin.IndianEvidenceAct;

import immutable.ImmutableList;
import immutable.ImmutableLists;

import productquery.QueryRequestBuilder;

import productqueryparams.QueryRequest;

import com.pririlin.treeview.MemoryTreeManager;
import com.pririlin.treeview.TreeManager;
import com.pririlin.treeview.TreeNodeBuilder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import billingsetup.BillingClientBuilder;

import productparams.ProductParamsBuilder;

import purchasequery.PurchasesQueryBuilder;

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

import billingflow.ProductDetailsParamsBuilder;

import com.afollestad.materialdialogs.util.DialogUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.internal.measurement.W1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.treeview.TreeViewList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import billingoptions.BillingClientOptions;

import com.google.android.material.snackbar.Snackbar;

@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity implements
        PurchasesUpdatedListener, AcknowledgePurchaseListener {


    /**
     * Static, so one tree is shared by every instance of this activity; onCreate replaces it with
     * a freshly built tree and onDestroy empties it and sets it to null.
     */
    private static TreeManager manager;
    /**
     * Names the adapter style passed to setTreeAdapter; being Serializable lets a value be stored
     * in a Bundle or Intent extra.
     */
    public enum TreeType implements Serializable {
        SIMPLE,
        FANCY
    }

    /**
     * Assigned by build() in displayConsentForm before load() is called, because the loaded
     * callback shows this same field.
     */
    ConsentForm form;
    final String TAG = "inappbilling";
	
    //FirebaseAnalytics object
    private FirebaseAnalytics mFirebaseAnalytics;
    
    protected SplashScreen.InitTask initTask;
    
    private TreeType treeType;
    private SimpleStandardAdapter simpleAdapter;
    private FancyColouredVariousSizesAdapter fancyAdapter;
    private TreeViewList treeView;

    /**
     * One set instance is handed to both adapters, so they share the same selection ids.
     */
    private final Set<Long> selected = new HashSet<>();
    public int iSelectedIndex = 0;
	
    private boolean collapsible;

    /**
     * Set in onStart from getIsNotesEmpty, which returns true when at least one personal note
     * exists; onPrepareOptionsMenu shows the notes list item when true and the disabled notes item
     * when false.
     */
    Boolean IsNotesEmpty = false;

    /**
     * Armed by the first back press and cleared by a delayed runnable 2000 ms later; see
     * onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;
    
    /**
     * In-App Purchasing
     */
    private long mLastPurchaseClickTime = 0;

    private List<String> mSkuList = new ArrayList<>();

    /**
     * Filled asynchronously by getAvailableProducts through setSkuDetailsList; ShowpurchaseFlow
     * searches it, so until a product query succeeds a purchase click finds nothing to launch.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();


    /**
     * Assigned in setupBillingClient before the connection starts; getAvailableProducts checks
     * isReady before using it.
     */
    private BillingClient mBillingClient;

    /**
     * Per-node levels read from the launching intent: index i becomes node id i and the value is
     * its depth.
     */
    static int[] DEMO_NODES;

    /**
     * Application context set in onCreate and used for preference reads and writes, including
     * inside dialog callbacks.
     */
    static Context con;
    
    /**
     * Created on the first initializeAds call and appended to the main linear layout; it stays
     * null until then, so every lifecycle method checks for null first.
     */
    private AdView adView;

    /**
     * Number of tree levels handed to both adapters.
     */
    static int LEVEL_NUMBER = 7;

    /**
     * Static accessors like this one let the anonymous billing and consent callbacks reach
     * instance state through an explicit activity argument.
     */
    public static BillingClient getBillingClient(MainActivity activity) {
        return activity.mBillingClient;
    }

	/**
	 * Builds a consent form that offers personalized, non-personalized and ad-free choices, loads
	 * it, and shows it when loading finishes. On close, personalized stores true under the
	 * userEUShowOptionsValue key and loads personalized ads, ad-free starts the purchase flow, and
	 * any other choice stores false and loads non-personalized ads. It runs when the first consent
	 * check finds an unknown status and from the consent menu item.
	 */
	private void displayConsentForm()
	{
		URL privacy = null;
		try 
		{
			privacy = new URL("http://www.publisher.example/privacypolicy.htm");
		}
		catch (MalformedURLException e) 
		{
			Log.e(TAG, "Error processing privacy policy url", e);
		}
		
		ConsentForm.Builder builder = new ConsentForm.Builder(this, privacy);
		builder.withListener(new ConsentFormListener() {
		    @Override
		    public void onConsentFormLoaded() {
		        // Uses the field, which build() assigned before load() started, so it is set by
		        // the time this callback runs.
		        form.show();
		    }

		    @Override
		    public void onConsentFormOpened() {
		    	
		    }

		    @Override
		    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) 
		    {	
		        if (consentStatus.equals(ConsentStatus.PERSONALIZED)) 
		        {
		            // Use returned consentStatus to load ads
		        	Constants.SavePrefBool(MainActivity.this.getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), true , MainActivity.this.getApplicationContext());
		        	MainActivity.initializeAdsOf(MainActivity.this, true);
		        } 
			    else 
		        {
			    	// The ad-free choice leaves the stored preference and the ads untouched and
			    	// goes to the purchase flow, which is throttled and needs product details to
			    	// be loaded already.
			    	if (userPrefersAdFree) 
			        {
			    		ShowpurchaseFlow("indianevidenceactnotesandadvertisment");
			        } 
			        else 
			        {
			            // Use returned consentStatus to load ads
			        	Constants.SavePrefBool(MainActivity.this.getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue), false , MainActivity.this.getApplicationContext());
			        	MainActivity.initializeAdsOf(MainActivity.this, false);	
			        }
		        }
		    }

		    @Override
		    public void onConsentFormError(String errorDescription) 
		    {
		        // Consent form error.
		    	Log.e(TAG, "Error loading consent form: " + errorDescription);
		    }
		});
		
		// All three options are enabled, so the close callback can receive each of the cases
		// handled above.
		builder.withPersonalizedAdsOption();
		builder.withNonPersonalizedAdsOption();
		builder.withAdFreeOption();
		form = builder.build();
		form.load();
	}

    /*
     * Callback for update of sku details list that contains all the details for available skus.
     * @param skuDetailsList
     */
    public static void setSkuDetailsList(MainActivity activity, List skuDetailsList) {
        // Replaces the whole list with the response, so each successful query overwrites the
        // details from earlier ones.
        activity.mSkuDetailsList = skuDetailsList;
    }

    /*
     * Removes the ad view.
     */
    public static void removeAdViewOf(MainActivity activity) {
        // RemoveView takes the banner out of the layout and refreshes the menu.
        activity.RemoveView();
    }


    /**
     * Queries details for the single in-app product. It does nothing when the client is not ready,
     * and mSkuDetailsList then keeps its old contents. Only response code 0 updates the list; any
     * other code is dropped without a message.
     */
    private void getAvailableProducts() {
        if (mBillingClient.isReady()) {
            QueryRequestBuilder queryBuilder = new QueryRequestBuilder(10, false);
            ProductParamsBuilder productParams = new ProductParamsBuilder();
            productParams.productId = "indianevidenceactnotesandadvertisment";
            productParams.productType = "inapp";
            queryBuilder.setProductList(ImmutableLists.of(productParams.build()));
            QueryRequest params = queryBuilder.build();
            mBillingClient.queryProductDetailsAsync(params,
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(BillingResult billingResult,
                                List<ProductDetails> skuDetailsList) {
                            // Process the response here
                            if (billingResult.responseCode == 0) {
                                setSkuDetailsList(MainActivity.this, skuDetailsList);
                            }
                        }
                    });
        }
    }

    /*
     * Used to call for the available products.
     * @param MainActivity
     */
    public static void queryAvailableProductsOf(MainActivity activity) {
        activity.getAvailableProducts();
    }


    /*
     * Called when the purchase is completed.
     * @param Purchase
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            applyPurchase(purchase);
            if (!purchase.isAcknowledged()) {
                String purchaseToken = purchase.getPurchaseToken();
                // A missing token ends in an exception before any acknowledge request is sent, but
                // the license was already applied above.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeParams params = new AcknowledgeParams(0);
                params.purchaseToken = purchaseToken;
                // The listener is this activity, so the outcome is handled in
                // onAcknowledgePurchaseResponse.
                mBillingClient.acknowledgePurchase(params, this);
            }
        }
    }


    /*
     * Used to call for initializing Ads.
     * @param Boolean
     */
    public static void initializeAdsOf(MainActivity activity, Boolean isAllowed) {
        activity.initializeAds(isAllowed);
    }

    /*
     * Used to call for updating the license.
     * @param Boolean
     */
    public static void updateLicenseOf(MainActivity activity, Boolean isLicensed) {
        activity.updateLicense(isLicensed);
    }

    /*
     * Shows progress report
     */
    private void showProgressReport() {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.progress_popup, null);
        dialogBuilder.customView(dialogView, false);
        dialogBuilder.theme(Theme.LIGHT);
        dialogBuilder.positiveText("OK!");
        dialogBuilder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Empty listener to allow user to dismiss dialog.
            }
        });
        dialogBuilder.positiveColor(DialogUtils.getActionTextStateList(this, Color.parseColor(ThemeHelper.getAboutTextColor(this))));
        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
            }

        });
        MaterialDialog dialog = dialogBuilder.build();
        dialog.show();

        // The custom view is coloured after build() and show(), using the view the dialog actually
        // holds.
        View inflatedLayout = dialog.getCustomView();
        inflatedLayout.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));

        TextView progressPercent = (TextView) inflatedLayout.findViewById(R.id.progressPercent);
        ProgressBar circularProgressBar = (ProgressBar) inflatedLayout.findViewById(R.id.circularProgress);
        RecyclerView readItemsList = (RecyclerView) inflatedLayout.findViewById(R.id.readItemsList);

        progressPercent.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));
        circularProgressBar.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));
        readItemsList.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));

        int nTotal = (int) getTotalDBCount();
        int nRead = (int) getTotalDBReadStatusCount();
        int iReadPercentage = 0;

        // The float multiply comes before the integer cast, so the result truncates: 3 read of 40
        // gives 300/40 = 7.5, shown as 7%. A zero total skips the division and leaves 0%.
        if (nTotal > 0)
            iReadPercentage = (int) ((nRead * 100.0f) / nTotal);

        List<Pair<String, Integer>> unreadSectionsList = getSectionNamesWithReadStatus();

        // Set data on UI
        progressPercent.setText(iReadPercentage + "%");

        // Only show circularProgressBar if progress is > 0%.
        if (iReadPercentage == 0) {
            // INVISIBLE rather than GONE, so the bar's space stays in the layout at 0%.
            circularProgressBar.setVisibility(View.INVISIBLE);
        } else {
            circularProgressBar.setVisibility(View.VISIBLE);
            circularProgressBar.setProgress(iReadPercentage);
        }

        readItemsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list comes from getSectionNamesWithReadStatus, which returns null if its database
        // query throws.
        readItemsList.setAdapter(new ProgressReportAdapter(unreadSectionsList));

        // Save progress report to analytics.
        SaveProgressAnalytics(iReadPercentage);
    }

    
    /**
     * Shares plain text through a chooser, with the app label as the subject and a store link
     * built from this package name as the body.
     */
    public void ShareApp()
    {
            int labelRes = getApplicationContext().getApplicationInfo().labelRes;
            String appname = getApplicationContext().getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(labelRes));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.Install_App_Msg) + " " + "https://play.google.com/store/apps/details?id=" + appname);
            startActivity(Intent.createChooser(shareIntent, "Share link:"));
    }
    
    
    
    /**
     * Ignores clicks that come within 3000 ms of the last accepted one. The time is stored only
     * when a click passes, so clicks at 10000, 11500 and 13100 ms of elapsed time give accept,
     * ignore, accept. It then starts billing for the first loaded product detail whose id equals
     * SkuId; if none matches, nothing happens and no message is shown.
     */
    public void ShowpurchaseFlow(String SkuId) 
    {
    	
    	// Preventing multiple clicks, using threshold of 3 seconds.
        if (SystemClock.elapsedRealtime() - mLastPurchaseClickTime < 3000) {
            Log.d("inappbilling","Purchase click cancelled");
        	return;
        }
        mLastPurchaseClickTime = SystemClock.elapsedRealtime();
        for (ProductDetails SkuDetails : mSkuDetailsList) {
            if(SkuId.equals(SkuDetails.productId) )
            {
                ProductDetailsParamsBuilder entryBuilder = new ProductDetailsParamsBuilder(8);
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                entryBuilder.setProductDetails(SkuDetails);
                ImmutableList productDetailsParamsList = ImmutableLists.of(entryBuilder.build());
                W1 builder = BillingFlowParams.newBuilder();
                builder.r = new ArrayList<>(productDetailsParamsList);
                BillingFlowParams flowParams = builder.h();
                // The outcome is delivered to onPurchasesUpdated, the listener registered in
                // setupBillingClient.
                mBillingClient.launchBillingFlow(this, flowParams);
                break;
            }
        }

	}
    
	/**
	 * Builds the client with this activity as the purchases listener and connects. On response
	 * code 0 it queries product details, resets the license to false, then queries owned in-app
	 * purchases and sets the license back to true and removes the ad view for each purchased entry
	 * that lists the product id. So on every successful connection the stored license is rebuilt
	 * from the store's answer; if setup does not return 0, the stored value is left as it was.
	 */
	private void setupBillingClient() {
        BillingClientBuilder builder =
                new BillingClientBuilder(this);
        builder.pendingPurchasesParams = new BillingClientOptions(5);
        builder.purchasesUpdatedListener = this; // Pass 'this' as the PurchasesUpdatedListener
        BillingClientImpl newClient = builder.build();
        mBillingClient = newClient;
        newClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    // The billing client is ready. You can query purchases.
                    queryAvailableProductsOf(MainActivity.this);
                    // Reset before the purchases query, so if no purchased entry lists the product
                    // id, the license stays off once the query returns.
                    updateLicenseOf(MainActivity.this, false);

                    BillingClient client = getBillingClient(MainActivity.this);
                    PurchasesQueryBuilder queryPurchasesParams = new PurchasesQueryBuilder();
                    queryPurchasesParams.productType = "inapp";
                    client.queryPurchasesAsync(queryPurchasesParams.build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult,
                                List<Purchase> purchasesList) {
                            // A purchase can list several products, and any purchased one that
                            // contains the id is enough to grant the license.
                            for( Purchase purchase : purchasesList){
                                if( purchase.getPurchaseState() == 1 )
                                {
                                	ArrayList<String> purchaseList = purchase.getProducts();
                                	for ( int i = 0 ; i < purchaseList.size()  ; i++) {
                                		if ("indianevidenceactnotesandadvertisment".equals(purchaseList.get(i))) {
                                			updateLicenseOf(MainActivity.this, true);
                                            removeAdViewOf(MainActivity.this);
                                		}
                                	}
                                }
                            }
                        }
                    });

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            	// Only logs the disconnect; nothing here reconnects.
            	Log.e(TAG, "onBillingServiceDisconnected");
            }
        });
    }
    
    /**
     * Order matters here. The theme is set before super.onCreate, the layout before any view
     * lookup, the tree before the adapters that receive manager, and the adapters and treeView
     * before setTreeAdapter and setCollapsible, which both use treeView.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so that views inflated later use the chosen theme.
        setTheme(ThemeHelper.getAppStyle(this));
		super.onCreate(savedInstanceState);

        // Edge-to-edge system bars in the primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int navBarColor = ThemeHelper.getColorPrimaryColor(this);
            EdgeToEdge.enable(this, SystemBarStyle.auto(navBarColor, navBarColor), SystemBarStyle.auto(navBarColor, navBarColor));
        } else {
        Window window = this.getWindow();

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
        }
		setContentView(R.layout.activity_main);

        View mainLayout = findViewById(R.id.linearlayout);
        View toolbarView = findViewById(R.id.toolbar);
        // Insets are applied only when the layout contains this view.
        if (mainLayout != null) {
            InsetsHelper.applyEdgeToEdge(mainLayout, toolbarView, null);
        }

        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Toolbar supportToolbar = (Toolbar) findViewById(R.id.toolbar);
        supportToolbar.setBackground(ThemeHelper.getMainBackground(this));
        setSupportActionBar(supportToolbar);

	    con = getApplicationContext();    
	    // The title is coloured with an HTML font tag that uses the theme's title colour.
	    String titlehtml = "<font color=\"" + ThemeHelper.getTitleTextColor(this) + "\">" + getString(R.string.app_name) + "</font>";
	    CharSequence styledTitle = Html.fromHtml(titlehtml);
	    setTitle(styledTitle);
	    LinearLayout mainLayoutBackground = findViewById(R.id.linearlayout);
	    mainLayoutBackground.setBackground(ThemeHelper.getMainBackground(this));

        // Obtain the FirebaseAnalytics instance.
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

      // The array must be present, because its length drives the tree-building loop below.
      DEMO_NODES = getIntent().getIntArrayExtra("DUMMY_NODES");

      MemoryTreeManager treeManager = new MemoryTreeManager();
      manager = treeManager;
      final TreeNodeBuilder nodeHelper = new TreeNodeBuilder(treeManager);
      // Builds the tree from a pre-order list of levels. The first node goes under null. A node
      // deeper than lastLevel attaches to lastAddedId; otherwise the loop walks up from
      // lastAddedId's parent to the first ancestor at level - 1, or to null if there is none.
      // Example, if lastAddedId and lastLevel follow the previous node: for levels {0,1,2,1}, node
      // 1 goes under 0 and node 2 under 1; node 3 has level 1 <= 2, so the walk checks node 1
      // (level 1), then node 0 (level 0), and attaches there.
      for (int i = 0; i < DEMO_NODES.length; ++i) {
        Long nodeId = (long) i;
        int level = DEMO_NODES[i];
        // lastAddedId and lastLevel are read and the node is added while holding one lock on the
        // builder.
        synchronized (nodeHelper) {
          Object parent = nodeHelper.lastAddedId;
          if (parent == null) {
            nodeHelper.addNodeToParent(null, nodeId, level);
          } else {
            if (level <= nodeHelper.lastLevel) {
              // Walk up to the ancestor one level above the new node.
              MemoryTreeManager builderManager = (MemoryTreeManager) nodeHelper.manager;
              // The body is empty because all the work is in the loop header, which stops at an
              // ancestor of level - 1 or at null.
              for (parent = builderManager.getParent(parent);
                   parent != null && builderManager.getNodeFromTree(parent).level != level - 1;
                   parent = builderManager.getParent(parent)) {
              }
            }
            nodeHelper.addNodeToParent(parent, nodeId, level);
          }
        }
      }

        TreeType type;

        // Always FANCY here.
        type = TreeType.FANCY;


        // show the tree view

        treeView = (TreeViewList) findViewById(R.id.mainTreeView);


        // Both adapters share manager, the selected set and the level count, so they must be built
        // after the tree loop has set manager.
        fancyAdapter = new FancyColouredVariousSizesAdapter(MainActivity.this, selected, manager, LEVEL_NUMBER);
        simpleAdapter = new SimpleStandardAdapter(MainActivity.this, selected, manager, LEVEL_NUMBER);



        setTreeAdapter(type);
        setCollapsible(true);


        // Node ids saved as strings in preferences.
        List<String> TreeCollapseNodes = Constants.getPrefListArray("TreeCollapse", this);
        List<String> TreeExpandNodes = Constants.getPrefListArray("TreeExpand", this);


        // With any saved state, collapsing starts from node 0; with none, it starts from node 1.
        // The saved collapse and expand lists are then applied on top of that.
        if ((TreeCollapseNodes != null && !TreeCollapseNodes.isEmpty()) ||
                (TreeExpandNodes != null && !TreeExpandNodes.isEmpty())) {
            manager.collapseChildren(0L);
        } else {
            manager.collapseChildren(1L);
        }


        // Collapses only the ids the manager knows, since the getNodeInfo check skips unknown
        // ones; collapse errors are logged and skipped.
        for (String nodeIdStr : TreeCollapseNodes) {
            long id = Long.parseLong(nodeIdStr);
            if (manager.getNodeInfo(id) != null) {

                try {
                    manager.collapseChildren(id);
                } catch (Exception e) {
                    // Handle potential errors during collapse
                    Log.w("TreeState", "Node not found for collapse: " + id);
                }
            }
        }

        // Expand nodes listed in TreeExpandNodes.


        for (String nodeIdStr : TreeExpandNodes) {
            long id = Long.parseLong(nodeIdStr);
            // Runs after all the saved collapses; an expand failure is logged for that id and the
            // loop goes on.
            try {
                ((MemoryTreeManager) manager).expandEverythingBelow(id);
            } catch (Exception e) {
                // Handle potential errors during expand
                Log.w("TreeState", "Node not found for expand: " + id);
            }
        }
        // Logs the restored lists to analytics, and only when at least one of them is non-empty.
        SaveTreeStatetoanalytics(TreeCollapseNodes, TreeExpandNodes);


        // A search intent that launched this activity is forwarded to the search screen; later
        // ones come through onNewIntent.
        handleIntent(getIntent());

		getOverflowMenu();

		// The flag is stored before the dialog is shown, so the theme picker appears only on the
		// first launch, even if it is dismissed without a choice.
		if(!Constants.getPreferencesBoolean("ThemeSelector", con))
		{
			Constants.SavePrefBool("ThemeSelector", true, con);
			showThemeSelector();
		}

		mSkuList.add("indianevidenceactnotesandadvertisment");
		// LoadConsentInfo reads the license right away, before the asynchronous purchase query
		// started here can update it, so it sees the value stored by the last run.
		setupBillingClient();
		LoadConsentInfo();
		showDowloadNewAppDialog();

		// Show latest changelog info.
	    String versionName = "";
	    try {
	        versionName = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionName;
	    }
	    catch ( PackageManager.NameNotFoundException e ) {
	        e.printStackTrace();
	    }
	    // The version name is used as the preference key, so the changelog shows once for each
	    // version name.
	    if (!Constants.getPreferencesBoolean(versionName, this)) {
	    	Constants.SavePrefBool(versionName, true, this);
	        ChangelogDialog.create( false , R.color.accent , 1 ).show(getSupportFragmentManager(),"changelog");
	    }
		
	}


	/**
	 * Runs only for unlicensed users. When the location is in the EEA or unknown, it stores true
	 * under userEUShowOptions, which lets onPrepareOptionsMenu show the consent item, and then
	 * acts on the status: unknown opens the form, while personalized and non-personalized store
	 * the matching value and load ads. Outside that region, personalized ads load directly. If the
	 * update fails, nothing happens and no ad view is created.
	 */
	private void LoadConsentInfo() {
		if (!getIsLicense()) {
			final String[] publisherIds = {"pub-0000000000000000"};
			ConsentInformation consentInformation = ConsentInformation
					.getInstance(this);
			consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {

				@Override
				public void onConsentInfoUpdated(ConsentStatus consentStatus) {
					// User's consent status successfully updated.
					boolean inEEA = ConsentInformation
							.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown();
					if (inEEA) {
						Constants.SavePrefBool(
								getApplicationContext().getResources().getString(
										R.string.userEUShowOptions), true,
								getApplicationContext());
						switch (consentStatus) {
							case UNKNOWN:
								displayConsentForm();
								break;
							case PERSONALIZED:
								Constants.SavePrefBool(
										getApplicationContext().getResources()
												.getString(
														R.string.userEUShowOptionsValue),
										true, getApplicationContext());
								initializeAdsOf(MainActivity.this,true);

								break;
							case NON_PERSONALIZED:
								Constants.SavePrefBool(
										getApplicationContext().getResources()
												.getString(
														R.string.userEUShowOptionsValue),
										false, getApplicationContext());
								initializeAdsOf(MainActivity.this,false);
								break;
						}
					} else {
						Log.d(TAG, "Not in EU, displaying normal ads");
						Constants.SavePrefBool(
								getApplicationContext().getResources().getString(
										R.string.userEUShowOptionsValue), true,
								getApplicationContext());
						initializeAdsOf(MainActivity.this,true);
					}

				}

				@Override
				public void onFailedToUpdateConsentInfo(String errorDescription) {
					// User's consent status failed to update.
				}
			});
		}
	}
	/**
	 * Does nothing for licensed users. It creates the banner once and adds it to the main layout,
	 * then loads a request; with showAds false, the network extras npa=1 ask AdMob for
	 * non-personalized ads. Calling it again reuses the same view and loads a new request.
	 */
	private void initializeAds(Boolean showAds) {
		if(!getIsLicense()){
			if (adView == null) {
				adView=new AdView(this);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(getString(R.string.banner_ad_id));
				((LinearLayout) findViewById(R.id.linearlayout)).addView(adView);
			}
			AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
			if (!showAds) {
				Bundle contextualBundle = new Bundle();
				contextualBundle.putString("npa","1");
				bannerRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, contextualBundle);
			}
			adView.loadAd(bannerRequestBuilder.build());
		}
	}

	/**
	 * Removes the banner from the layout if there is one, then refreshes the menu so the
	 * remove-ads item can hide. The adView field keeps its reference, so onResume, onPause and
	 * onDestroy still reach it.
	 */
	private void RemoveView() {

		Log.d("inappbilling", "InsideRemoveView");
		if (adView != null) {
			((LinearLayout) findViewById(R.id.linearlayout))
					.removeView(adView);
		}
		invalidateOptionsMenu();
	}

    /**
     * Logs the percentage together with the joined ProgressReport ids, or the literal Empty when
     * there are none; for example, ids [3, 9] give ProgressIDs=3,9.
     */
    private void SaveProgressAnalytics(int percentage){
       Bundle params = new Bundle();

       List<String> PrefListArray = Constants.getPrefListArray("ProgressReport", this);

       params.putInt("ProgressPercentage", percentage);

       if(PrefListArray != null && !PrefListArray.isEmpty()) {
            params.putString("ProgressIDs", TextUtils.join(",", PrefListArray));
       }
       else {
            params.putString("ProgressIDs", "Empty");
       }

	   mFirebaseAnalytics.logEvent("ProgressReport", params);

    }
    
	

	/**
	 * Grants the license and removes ads only when the purchase lists the product id; any other
	 * product changes nothing.
	 */
	private void applyPurchase(Purchase purchase) 
	{
		
		
		if (purchase.getProducts().contains("indianevidenceactnotesandadvertisment")) {
			updateLicense(true);
			RemoveView();
		}
		
	}

	/**
	 * Opens this app's system settings page with request code 101; the result reaches
	 * onActivityResult, which only passes it to super.
	 */
	private void openSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", getPackageName(), null));
		startActivityForResult(intent, 101);
	}

	/**
	 * Shows until the neutral button is pressed, which stores UserPermissionPrompt; the positive
	 * and negative buttons close the dialog without storing it, so it can appear again.
	 */
	private void showSettingsDialog() {
		if (!Constants.getPreferencesBoolean("UserPermissionPrompt", con)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">Need Permissions</font>"));
			builder.setMessage(Html.fromHtml("<font color=\""+ThemeHelper.getPopupTextColor(this)+"\">For offline app support, we need permission to store data on your device. You can grant them in app settings.</font>"));
			builder.setPositiveButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">GOTO SETTINGS</font>"),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					openSettings();
				}
			});
			builder.setNegativeButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">Cancel</font>"),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			builder.setNeutralButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+getResources().getString(R.string.Download_info_negative_button)+"</font>"),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Constants.SavePrefBool("UserPermissionPrompt", true, MainActivity.con);
					dialog.cancel();
				}
			});
			builder.show();
		}
	}
	
	/**
	 * Choosing a theme stores it and recreates the activity, so onCreate runs again and applies it
	 * through setTheme.
	 */
	private void showThemeSelector() {
		final String[] themes = ThemeHelper.getThemeList(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">Select Theme</font>"));
		builder.setItems(themes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ThemeHelper.UpdateThemeSelected(themes[which], MainActivity.this);
				dialog.dismiss();
				recreate();
			}
		});
		builder.show();
	}

	/**
	 * Code 0 with a list handles each purchase. Code 1 shows the cancel message. Code 7 shows the
	 * restore message, then grants the license and removes ads without checking which product it
	 * is. Any other code, and code 0 with a null list, does nothing.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            displayError(R.string.inapp_purchase_cancel, responseCode);
        } else if (responseCode == 7) {
            displayError(R.string.inapp_purchase_restore, responseCode);
            updateLicense(true);
            RemoveView();
        }
	}

	/**
	 * Shows the string resource as the dialog title, with an OK button that only closes it.
	 */
	private void displayError(int resid, int responseCode) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(resid);
        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
		builder.show();
	}

	/**
	 * Writes the license through a new helper instance; any exception shows a Snackbar on the main
	 * layout instead of propagating, so callers get no failure signal.
	 */
	private void updateLicense(Boolean Value) {
		try 
		{	
			new MySQLiteHelper(MainActivity.this).updateIsLicense(Value);	
		} 
		catch (Exception e) 
		{
			View view = findViewById(R.id.linearlayout);
			Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		} 
	}
	/**
	 * A failed read counts as unlicensed, so ads, the consent flow and the remove-ads item behave
	 * as for a non-buyer.
	 */
	private Boolean getIsLicense() {
		try
		{	
			Boolean IsLicense = new MySQLiteHelper(MainActivity.this).getIsLicense();
		    return IsLicense;
		} 
		catch (Exception e) 
		{
			View view = findViewById(R.id.linearlayout);
			Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			return false;
		} 
	}
	
	/**
	 * Favourites count for the IEA table, or 0 on error after a Snackbar; 0 hides the favourites
	 * menu item.
	 */
	private long getFavListCount(){
		 try {
				long favCount = new MySQLiteHelper(MainActivity.this).getFavListCount("IEA");
				return favCount;
			} catch (Exception e) {
				View view = findViewById(R.id.linearlayout);
				Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
				return 0;
			} 
	}

    /**
     * Passes the stored read ids, or an empty list when there are none, to the helper; it returns
     * null if the query throws.
     */
    private List<Pair<String, Integer>> getSectionNamesWithReadStatus() {
        List<String> pref = Constants.getPrefListArray(
                "ProgressReport", this);

        List<String> nodeIDsList = new ArrayList<>();

         if(pref != null) {
            nodeIDsList = pref;
        }

		try {
			List<Pair<String, Integer>> list =
				new MySQLiteHelper(MainActivity.this).getSectionNamesWithReadStatus("IEA", nodeIDsList);
			return list;
		} catch (Exception e) {
			return null;
		}
	}

    /**
     * Row count of the IEA table, or 0 on error, which makes the progress report show 0%.
     */
    private long getTotalDBCount() {
        try {
            long dbCount = new MySQLiteHelper(MainActivity.this).getTableCount("IEA");
            return dbCount;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Counts the entries in the ProgressReport preference list, or returns 0 when the list is
     * null.
     */
    private long getTotalDBReadStatusCount() {

        List<String> pref = Constants.getPrefListArray(
                "ProgressReport", this);

        List<String> nodeIDsList = new ArrayList<>();

        if(pref != null) {
            nodeIDsList = pref;
        }
        else {
            return 0;
        }

        return nodeIDsList.size();

    }

    /**
     * Returns true when at least one personal note exists, and false when there are none or when
     * the count throws.
     */
    private boolean getIsNotesEmpty(){
		 long personalNotesCount = 0;
		 try {
			  personalNotesCount = new MySQLiteHelper(MainActivity.this).getPersonalNotesCount("PersonalNote");
		 }
		 catch (Exception e){
			  View view = findViewById(R.id.linearlayout);
			  Snackbar.make(view, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			  return false;
		 }

		 if (personalNotesCount == 0)
		 {
		 	return false;
		 }
		 else
		 {
			 return true;
		 }
	}

	/**
	 * For ACTION_SEARCH, it disables the content view and opens the search screen with the text
	 * under the key query; any other action is ignored.
	 */
	private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            Intent i = new Intent(this, SearchAct.class);
            getWindow().getDecorView().findViewById(android.R.id.content).setEnabled(false);
            String query = intent.getStringExtra(SearchManager.QUERY);
            i.putExtra("query", query);
            startActivityForResult(i, 0);
        }
    }
	
	/**
	 * Sets the platform's private sHasPermanentMenuKey field to false through reflection, so the
	 * action bar treats the device as having no hardware menu key and shows its overflow button.
	 * If the field is missing or cannot be set, the exception is printed and nothing changes.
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

	public void showPersonalNoteList() {
		Intent intentPersonalNotes = new Intent(this, ShowPersonalNotesList.class);
		startActivity(intentPersonalNotes);
	}

    /**
     * Logs one event only when at least one list has entries, and each list gets its own parameter
     * only if it is non-empty; for example, collapse [2, 5] with an empty expand list logs
     * Tree_Collapse_List=2,5 alone.
     */
    public void SaveTreeStatetoanalytics(List<String> TreeCollapseNodes, List<String> TreeExpandNodes) {
        boolean isCollapseEmpty = TreeCollapseNodes == null || TreeCollapseNodes.isEmpty();
        boolean isExpandEmpty = TreeExpandNodes == null || TreeExpandNodes.isEmpty();
        if (!isCollapseEmpty || !isExpandEmpty) {
            Bundle params = new Bundle();
            if (!isCollapseEmpty) {
                // Convert collapse list to a comma-separated string
                params.putString("Tree_Collapse_List", TextUtils.join(",", TreeCollapseNodes));
            }
            if (!isExpandEmpty) {
                // Convert expand list to a comma-separated string
                params.putString("Tree_Expand_List", TextUtils.join(",", TreeExpandNodes));
            }
            mFirebaseAnalytics.logEvent("save_state_elements", params);
        }
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	
	// Exits only when back is pressed twice within two seconds.
	@Override
	public void onBackPressed() 
	{
		// The second press within the window exits through the normal back handling.
		if(doubleBackToExitPressedOnce)
		{
			super.onBackPressed();
			return;
		}
		doubleBackToExitPressedOnce = true;
		Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
	        // The runnable clears the flag after 2000 ms, so a press at 2.5 s counts as a first
	        // press again.
	        new Handler().postDelayed(new Runnable()
	        {

	            @Override
	            public void run() 
	            {
	                doubleBackToExitPressedOnce = false;                       
	            }
	        }, 2000);
	}

	// Recursively deletes a file or directory.
	public static boolean deleteDir(File dir) {
    	// Deletes the children depth-first and then the entry itself. It stops and returns false
    	// at the first child that fails, leaving the rest in place. A plain file skips the loop
    	// and is deleted directly.
    	if (dir != null && dir.isDirectory()) {
    		String[] children = dir.list();
    		for (int i = 0; i < children.length; i++) {
    			boolean success = deleteDir(new File(dir, children[i]));
    			if (!success) {
    				return false;
    			}
    		}
    	}

    	// The directory is now empty so delete it
    	return dir.delete();
	}

	/**
	 * treeView must already be found, as it is in onCreate before this is called.
	 */
	public final void setCollapsible(boolean collapsible) 
	{
        this.collapsible = collapsible;
        treeView.setCollapsible(collapsible);
        System.out.println("swipe");
    }
	
    /**
     * The switch has only a default branch, so every type installs fancyAdapter, while treeType
     * still records the type that was requested.
     */
    public final void setTreeAdapter(TreeType type) {
        treeType = type;

        switch (type) {
        
        default:
            treeView.setAdapter(fancyAdapter);
            break;
        }
       
    }

	/**
	 * Item visibility is set afterwards in onPrepareOptionsMenu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    // Keeps getIntent in step with the newest intent before handling it.
	    setIntent(intent);
	    handleIntent(intent);
	}

	
	/**
	 * Most branches call invalidateOptionsMenu so onPrepareOptionsMenu re-reads the license, notes
	 * flag and favourites count; the favourites branch does not. Unknown ids return false so the
	 * framework can handle them.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) 
	{

		if (item.getItemId() == R.id.menu_item_search) 
		{
			invalidateOptionsMenu();
			onSearchRequested();
			return true;
		} 
		else if (item.getItemId() == R.id.ic_progress_report) {
            showProgressReport();
			invalidateOptionsMenu();
			return true;
		} 
		else if (item.getItemId() == R.id.ic_share_app) {
			ShareApp();
			invalidateOptionsMenu();
			return true;
		} 
		else if (item.getItemId() == R.id.ic_rate_us) {
			showRateUs();
	    	invalidateOptionsMenu();
	    	return true;
		} 
		else if (item.getItemId() == R.id.ic_show_consent) {
			displayConsentForm();
	    	invalidateOptionsMenu();
	    	return true;
		} 
		else if (item.getItemId() == R.id.ic_show_more_apps) {
			// Tries the store app's URI first and falls back to the web page; if neither can be
			// opened, the click does nothing.
			final Activity activity = this;
			   DialogInterface.OnClickListener viewMoreAppsListener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://search?q=pub:Example+Publisher"));
						activity.startActivity(i);
					} catch (ActivityNotFoundException e) {
						try {
							Intent i = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher"));
							activity.startActivity(i);
						} catch (ActivityNotFoundException e2) {
							// No app can open the store page.
						}
					}
				}
			};

			DialogInterface.OnClickListener alertListener = new DialogInterface.OnClickListener() {
				public void onClick(final DialogInterface dialog,
						final int which) {
					// Cancel
				}
			};

			final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
					.setTitle(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources().getString(R.string.view_more_apps_title)+"</font>"))
					.setCancelable(false)
					.setMessage(Html.fromHtml("<font color=\""+ThemeHelper.getPopupTextColor(this)+"\">Click OK to view other apps on Google Play Store</font>"))
					.setPositiveButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">OK</font>"),
							viewMoreAppsListener)
					.setNegativeButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">Cancel</font>"),
							alertListener);
			builder.create().show();

	    	invalidateOptionsMenu();
	    	return true;
		} 
		else if (item.getItemId() == R.id.ic_remove_advertisements) {
	           // Unlicensed users get the upgrade dialog, and licensed users get the ad view
	           // removed; the license is read from the database once for each check.
	           if(!getIsLicense()){
	        	   showUpgradeDialog();
	           }

			if(getIsLicense()){
				RemoveView();
			}
	           invalidateOptionsMenu();
	           return true;
		} 
		else if (item.getItemId() == R.id.ic_about) {
			showAbout();
			invalidateOptionsMenu();
			return true;
	    } 
		else if (item.getItemId() == R.id.ic_personalnote) 
		{
			// The notes list opens only for licensed users; for others the click only refreshes
			// the menu.
			if (getIsLicense()) {
				Toast.makeText(this.getApplicationContext(), "Please wait while we load Notes List.", Toast.LENGTH_SHORT).show();	
				showPersonalNoteList();
	        }
			invalidateOptionsMenu();
			return true;
	    }		
		else if (item.getItemId() == R.id.ic_notes_disabled) {
						   Toast.makeText(this.getApplicationContext(), "Note List is empty. To create a section wise notes, click on particular section and then click on Note icon on top." , Toast.LENGTH_SHORT).show();
           invalidateOptionsMenu();
						   return true;
		}
		else if (item.getItemId() == R.id.ic_view_fav_menu) {
			Intent intentShowFav = new Intent(this, ShowFavList.class);
    		startActivity(intentShowFav);
			return true;
		}

        return false; 
    }
	
	
	
	

	public void showAbout() {
        ChangelogDialog.create( false , R.color.accent , 0 ).show(getSupportFragmentManager(),"changelog");
	}

	/**
	 * While ShowDowloadMessage is unset, it shows a dialog on about half of launches, because
	 * nextInt(100) % 2 is 0 for the 50 even values from 0 to 98. Positive opens a store page,
	 * trying the store app first and then the web; negative just closes; neutral stores the flag
	 * so the dialog never shows again.
	 */
	public void showDowloadNewAppDialog() {

		if (!(Constants.getPreferencesBoolean("ShowDowloadMessage", getApplicationContext()))) 
		{
			Random rand = new Random();
			int randvalue = rand.nextInt(100) % 2;
			if (randvalue == 0) 
			{
				DialogInterface.OnClickListener enableMyCommunity = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=com.example.lawapp")));
						} catch (ActivityNotFoundException anf) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id=com.example.lawapp")));
						}
					}
				};

				DialogInterface.OnClickListener cancelMyCommunity = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				};

				DialogInterface.OnClickListener ShowAgainNoMyCommunity = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Constants.SavePrefBool("ShowDowloadMessage", true,
								MainActivity.this.getApplicationContext());
					}
				};

				new AlertDialog.Builder(this)
						.setTitle(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources().getString(R.string.app_name)+" 4.22</font>"))
						.setCancelable(false)
						.setMessage(Html.fromHtml("<font color=\""+ThemeHelper.getPopupTextColor(this)+"\">"+this.getResources()
								.getString(R.string.Download_alert_title)+"</font>"))
						.setPositiveButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources()
								.getString(R.string.Download_alert_positive_button)+"</font>"),
								enableMyCommunity)
						.setNegativeButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources()
								.getString(R.string.Download_alert_negative_button)+"</font>"),
								cancelMyCommunity)
						.setNeutralButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources()
								.getString(R.string.Download_alert_neutral_button)+"</font>"),
								ShowAgainNoMyCommunity).create().show();

			}
		}		
	}

	/**
	 * Opens this package's store page and falls back to the web page when no app handles the
	 * market URI.
	 */
	public void showRateUs() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id="
							+ getPackageName())));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}

	}

    /**
     * A non-cancelable dialog whose positive button starts the throttled purchase flow for the
     * single product; the negative button only closes it.
     */
    public void showUpgradeDialog() 
    {

    	DialogInterface.OnClickListener ShowpurchaseFlow = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
		    	ShowpurchaseFlow("indianevidenceactnotesandadvertisment");	
				
			}
		};
			
		DialogInterface.OnClickListener alertListener = new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int which) {
				// Cancel
			}
		};

		final AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources().getString(R.string.app_name)+" 4.22</font>"))
				.setCancelable(false)
				.setMessage(Html.fromHtml("<font color=\""+ThemeHelper.getPopupTextColor(this)+"\">"+this.getResources().getString(R.string.Upgrade_alert_message_remove_advertisement)+"</font>"))
				.setPositiveButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources().getString(R.string.Upgrade_alert_positive_button)+"</font>"),
						ShowpurchaseFlow)
				.setNegativeButton(Html.fromHtml("<font color=\""+ThemeHelper.getPopupHeaderColor(this)+"\">"+this.getResources().getString(R.string.Upgrade_alert_negative_button)+"</font>"),
						alertListener);
		builder.create().show();
    }
	
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER
	}


	@Override
	public void onStart() {
	    super.onStart();
	    // Re-read each time the activity becomes visible, so returning from the notes screens
	    // updates the notes menu items.
	    IsNotesEmpty = getIsNotesEmpty();
           invalidateOptionsMenu();
	}	    
	
	 /**
	  * Runs on every menu rebuild and reads the license and the favourites count from the database
	  * each time. The remove-ads item is hidden first and shown again only for unlicensed users.
	  * Favourites are hidden at a count of 0. The consent item is made visible only when the
	  * stored userEUShowOptions flag is set.
	  */
	 @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem itemPersonalNotes = menu.findItem(R.id.ic_personalnote);
        itemPersonalNotes.setVisible(IsNotesEmpty);
        MenuItem itemNotesDisabled = menu.findItem(R.id.ic_notes_disabled);
        itemNotesDisabled.setVisible( !IsNotesEmpty);
	    
	    menu.findItem(R.id.ic_remove_advertisements).setVisible(false);
		if(!getIsLicense()){
			 menu.findItem(R.id.ic_remove_advertisements).setVisible(true);
		}

		if (getFavListCount() == 0)
		{
			menu.findItem(R.id.ic_view_fav_menu).setVisible(false);
		}
		else
		{
			menu.findItem(R.id.ic_view_fav_menu).setVisible(true);
		}
		MenuItem item = menu.findItem(R.id.ic_show_consent);
		if( Constants.getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptions), getApplicationContext()) ) {
			item.setVisible(true);
		}
		return true;
	    
   }


	@Override
	public void onResume() {

		super.onResume();

		// Resumes the banner only if initializeAds has created one.
		if(adView != null){
			adView.resume();
		}

	}

	/**
	 * Opens the system search UI with an extra app-data bundle; a search delivered back as
	 * ACTION_SEARCH is handled by handleIntent.
	 */
	@Override
	public boolean onSearchRequested() {
		Bundle appData = new Bundle();
		appData.putString("extra", "exttra info");
		startSearch(null, false, appData, false);
		return true;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {

		// Pauses the banner before the activity itself pauses, matching the resume done after
		// super in onResume.
		if(adView != null)
		{
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onDestroy() {

		// Destroys the banner first, then empties the shared tree while holding its lock and nulls
		// the static reference before super.onDestroy.
		if(adView != null)
		{
			adView.destroy();
		}

        if (manager != null) {
            // Clear all nodes from the tree.
            MemoryTreeManager treeManager = (MemoryTreeManager) manager;
            synchronized (treeManager) {
                treeManager.allNodes.clear();
                treeManager.topSentinel.clearChildren();
                treeManager.internalDataSetChanged();
            }
            manager = null;
        }
		
		System.gc();
		
		super.onDestroy();
	}

	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Called after the acknowledge request sent from handlePurchase; only success shows a
        // message, reusing displayError with the success string.
        if (billingResult.responseCode == 0) {
            displayError(R.string.inapp_purchase_success, billingResult.responseCode);
        }
    }
}
