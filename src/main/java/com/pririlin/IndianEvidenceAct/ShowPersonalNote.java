/*
 * Shows one personal note for a section in an editable field, and saves it to the local database
 * only when a stored license flag is true. On create it reads the "SrNo", "ActId" and
 * "SectionName" extras, loads any existing note for that number, and starts a billing client
 * connection. That connection refreshes the license flag from the user's existing purchases. The
 * Save button checks the flag; when it is false, the upgrade dialog can start a purchase flow
 * whose results come back through onPurchasesUpdated and onAcknowledgePurchaseResponse. Every
 * database access opens a new MySQLiteHelper and drops the reference afterwards.
 */
package com.pririlin.IndianEvidenceAct;

import immutable.ImmutableList;
import immutable.ImmutableLists;

import productquery.QueryRequestBuilder;

import productqueryparams.QueryRequest;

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

import billingsetup.BillingClientBuilder;

import billingflow.ProductDetailsParamsBuilder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.internal.measurement.W1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import billingoptions.BillingClientOptions;

@SuppressLint("NewApi")
public class ShowPersonalNote  extends AppCompatActivity implements PurchasesUpdatedListener, AcknowledgePurchaseListener {

    /**
     * Editable note text; its contents are what CallSave writes.
     */
    EditText personalNote;
    ConsentForm form;
    TextView textView1;
    /**
     * Note key taken from the "SrNo" extra; it stays 0 when the activity starts without extras.
     */
    long lSrNo;
    private BillingClient mBillingClient;
    MySQLiteHelper db=null;
    /**
     * Notes found for lSrNo; a non-empty result means a note already exists for this section.
     */
    ArrayList<PersonalNote>  facts = new ArrayList<PersonalNote>();
    /**
     * Set in onCreate from the lookup, but CallSave repeats the lookup rather than reading this
     * flag.
     */
    Boolean	isNewNote=true;
    final  String  TAG="inappbilling";
    @Override
    @SuppressLint("LongLogTag")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getAppStyle(this));
        super.onCreate(savedInstanceState);
        
        // Set status bar color for Android 15+ (API 35)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int statusBarColor = ThemeHelper.getColorPrimaryColor(this);
            
            // Lets content draw behind the system bars, using the theme's primary colour for both
            // the status bar and the navigation bar styles.
            EdgeToEdge.enable(this, SystemBarStyle.auto(statusBarColor, statusBarColor),  /* status bar */SystemBarStyle.auto(statusBarColor, statusBarColor)  /* navigation bar */);
        } else {
            // Legacy approach for Android 14 and below
            Window window = getWindow();
            // The status bar colour only takes effect when the window draws the bar backgrounds
            // and the bar is not translucent, so both flags are set before the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
        }
        
        setContentView(R.layout.activity_show_personal_note);
        
        // Apply window insets for edge-to-edge display
        View rootView = findViewById(R.id.linearlayout);
        View appBarView = findViewById(R.id.toolbar);
        // Insets are applied only if the layout has this root view; the app bar view may be null
        // and is passed as it is.
        if (rootView != null) {
            InsetsHelper.applyEdgeToEdge(rootView, appBarView, null);
        }
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Apply theme background to the toolbar
        toolbar.setBackground(ThemeHelper.getMainBackground(this));
        setSupportActionBar(toolbar);
        // The title is wrapped in an HTML font tag so that it takes the theme's title colour.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(this) + "\">" + getString(R.string.title_activity_show_personal_note) + "</font>"));
        // Apply consistent theming
        getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(this));
        // Set elevation to 0
        getSupportActionBar().setElevation(0);


        LinearLayout rootLayout = (LinearLayout) findViewById(R.id .linearlayout);
        // Apply consistent theming
        rootLayout.setBackground(ThemeHelper.getPersonalNoteBackground(this));
        LinearLayout noteLayout = (LinearLayout) findViewById(R.id .showchildpersonallayou);
        noteLayout.setBackground(ThemeHelper.getPersonalNoteBackground(this));
        personalNote = (EditText)findViewById(R.id.personalNote);
        // Extras are optional; without them lSrNo stays 0 and textView1 is never looked up.
        Bundle b = getIntent().getExtras();
        if (b != null)
        {
            lSrNo = b.getLong("SrNo");
            String ActId   = b.getString("ActId");
            String SectionName   = b.getString("SectionName");
             textView1 = (TextView) findViewById(R.id.textView1);
            // Apply theme color to textView1
            textView1.setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
            // The header reads as "ActId.SectionName" when an act id is given, otherwise as the
            // section name alone.
            if(ActId!=null){
                textView1.setText(ActId+"."+SectionName);
            }
            else {
                textView1.setText(SectionName);

            }

        }
        // If the lookup throws, the exception is ignored and facts keeps its initial empty list,
        // so the screen opens as a new note.
        try {
            db = new MySQLiteHelper(this);
            facts = db.getPersonalNote(lSrNo,"PersonalNote");
        }
        catch(Exception e) {
        } finally {
            if (db != null) {
                db = null;
            }
        }
        if((!facts.isEmpty())){
            isNewNote=false;
            // Only the first note found is shown, even if the lookup returns more than one.
            personalNote.setText(facts.get(0).getNote());
        }
        else{isNewNote=true;}

        Button buttonDone = (Button)  findViewById(R.id. PersonalSave);
        // Apply consistent theming
        buttonDone.setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
        buttonDone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Validate note content before saving
                if (personalNote.getText().toString().replace("\n", " ").trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Note Can not be Empty", Toast.LENGTH_SHORT).show();
                } else {

                    // The license flag is read from the database once for each check. Without a
                    // license the upgrade dialog is shown, and saving happens only if the second
                    // read returns true.
                    if(!getIsLicense()) {
                        showUpgradeDialog();
                    }
                    if(getIsLicense()) {
                        CallSave();
                    }
                }
            }
        });
        Button buttonCancel = (Button)  findViewById(R.id. personalClear);
        // Apply consistent theming
        buttonCancel.setTextColor(ThemeHelper.getNotesSubHeadingTextColor(this));
        buttonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel closes the screen without saving any edits.
                finish();
            }
        });

        // Product id queried once billing is ready and later matched in ShowpurchaseFlow; it must
        // be added before setupBillingClient starts the connection.
        mSkuList.add("indianevidenceactnotesandadvertisment");
        setupBillingClient();
    }

    private List<String> mSkuList = new ArrayList<>();
    /**
     * Product details cache filled asynchronously by getAvailableProducts; until that response
     * arrives it is empty and ShowpurchaseFlow finds nothing to launch.
     */
    private List<ProductDetails> mSkuDetailsList = new ArrayList<>();

    /**
     * Asks the billing client for the details of the single in-app product and caches them. When
     * the client is not ready the call does nothing, and the cache is replaced only on response
     * code 0.
     */
    private void getAvailableProducts() {
        if (mBillingClient.isReady()) {
            QueryRequestBuilder queryBuilder = new QueryRequestBuilder(10, false);
            ProductParamsBuilder productBuilder = new ProductParamsBuilder();
            productBuilder.productId = "indianevidenceactnotesandadvertisment";
            productBuilder.productType = "inapp";
            queryBuilder.setProductList(ImmutableLists.of(productBuilder.build()));
            QueryRequest params = queryBuilder.build();

            mBillingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                    if (billingResult.responseCode == 0) {
                        mSkuDetailsList = skuDetailsList;
                    }
                }
            });
        }
    }

    /**
     * Grants the license through applyPurchase before acknowledging, so the license does not wait
     * on the acknowledgement. Acknowledging is skipped for purchases already acknowledged, and its
     * result is reported to onAcknowledgePurchaseResponse on this activity.
     */
    private void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            applyPurchase(purchase);
            if (!purchase.isAcknowledged()) {
                String token = purchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    // Registers this activity as the purchase listener, so purchase results come
                    // back through onPurchasesUpdated.
                    AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(0);
                    acknowledgePurchaseParams.purchaseToken = token;
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                }
            }
        }
    }

    private void setupBillingClient() {
        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.pendingPurchasesParams = new BillingClientOptions(5);
        builder.purchasesUpdatedListener = this;
        BillingClientImpl billingClient = builder.build();
        mBillingClient = billingClient;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On setup code 0 the flag is first reset to false and then set to true only if an
                // owned purchase for the product is found. Between the two writes, the stored flag
                // is false.
                if (billingResult.responseCode == 0) {

                    getAvailableProducts();
                    updateLicense(false);
                    // The billing client is ready. You can query purchases here.

                    PurchasesQueryBuilder purchasesQueryBuilder = new PurchasesQueryBuilder();
                    purchasesQueryBuilder.productType = "inapp";
                    mBillingClient.queryPurchasesAsync(purchasesQueryBuilder.build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            for (Purchase purchase : list) {
                                // Only purchases whose state equals 1 are checked against the
                                // product id; the license is granted for each matching product
                                // entry.
                                if (purchase.getPurchaseState()==1){
                                    List<String> productId=purchase.getProducts();

                                    for (int index=0;index<productId.size();index++){
                                        if ("indianevidenceactnotesandadvertisment".equals(productId.get(index))) {
                                            updateLicense(true);
                                            RemoveView();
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
                // A disconnect is only logged; the client is not reconnected here.
                Log.e(TAG, "onBillingServiceDisconnected");
            }
        });
    }

    private long mLastPurchaseClickTime=0;

    /**
     * Launches the purchase UI for the cached product whose id matches skuid, ignoring repeat
     * calls within 3 seconds. Example: a call at 10000 ms elapsed is followed by one at 12000 ms;
     * the difference of 2000 is under 3000, so the second call is dropped. A call at 13500 ms
     * would proceed.
     */
    public void ShowpurchaseFlow(String skuid)
    {

        if (SystemClock.elapsedRealtime()- mLastPurchaseClickTime<3000){//3 sec
            Log.d(TAG, "Purchase click cancelled");

            return;
        }

        // The timestamp is recorded before the product search, so a call that finds no cached
        // product still blocks calls for the next 3 seconds.
        mLastPurchaseClickTime= SystemClock.elapsedRealtime();

        for (ProductDetails skuDetails : mSkuDetailsList) {
            if (skuid.equals(skuDetails.productId)) {
                ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(8);
                productDetailsParamsBuilder.setProductDetails(skuDetails);
                ImmutableList productDetailsParamsList = ImmutableLists.of(productDetailsParamsBuilder.build());

                W1 purchaseParamsBuilder = BillingFlowParams.newBuilder();
                purchaseParamsBuilder.r = new ArrayList<>(productDetailsParamsList);
                BillingFlowParams purchaseParams = purchaseParamsBuilder.h();
                // The outcome arrives later in onPurchasesUpdated; break stops the loop after the
                // first matching product.
                mBillingClient.launchBillingFlow(this, purchaseParams);
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_personal_note, menu);
        return true;
    }
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A success dialog is shown only for code 0; other acknowledgement results are ignored
        // silently.
        int response = billingResult.responseCode;
        if (response== 0){
            displayError(R.string.inapp_purchase_success,response);
        }

    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int response = billingResult.responseCode;
        // On code 0 each returned purchase goes through handlePurchase. Code 1 shows the cancel
        // message, and code 7 shows the restore message and grants the license directly. Any other
        // code is ignored.
        if (response == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (response == 1) {

            displayError(R.string.inapp_purchase_cancel,response);

        } else if (response == 7) {

            displayError(R.string.inapp_purchase_restore,response);
            updateLicense(true);
            RemoveView();
        }
    }

    /**
     * Rebuilds the options menu by calling invalidateOptionsMenu so that it reflects the changed
     * license state.
     */
    private void RemoveView(){
        Log.d(TAG, "InsideRemoveView");

        invalidateOptionsMenu();
    }


    /**
     * Grants the license only when the purchase includes the expected product id.
     */
    private void applyPurchase(Purchase purchase){
        List<String> skuf=purchase.getProducts();

        if (skuf.contains("indianevidenceactnotesandadvertisment")){
            updateLicense(true);
            RemoveView();
        }


    }

    /**
     * Shows a title-only dialog; its OK button simply dismisses it.
     */
    private void displayError(int messageId, int ResponseId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(messageId);
        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.show();

    }

    /**
     * Returns false when the helper cannot be created or the read throws, so any failure counts as
     * unlicensed.
     */
    private Boolean getIsLicense(){
        Boolean IsLiense =false;
        MySQLiteHelper db=null;
        try {
            db= new MySQLiteHelper(ShowPersonalNote.this);
            IsLiense=db.getIsLicense();
        }
        catch(Exception e){}
        return IsLiense;
    }

    /**
     * Writes the flag to the database; any failure is ignored, leaving the old stored value in
     * place.
     */
    private void updateLicense(Boolean IsLiense){
        MySQLiteHelper db=null;
        try {
            db= new MySQLiteHelper(ShowPersonalNote.this);
            db.updateIsLicense(IsLiense);
        }
        catch(Exception e){}

    }

    /**
     * Repeats the lookup so that the choice between update and insert reflects the database now,
     * not the state when the screen opened. An existing note is overwritten; otherwise a new row
     * stores the header text, the note and the day's date. Any exception is ignored and no toast
     * is shown.
     */
    public void CallSave(){

        try {
            db = new MySQLiteHelper(this);
            facts = db.getPersonalNote(lSrNo,"PersonalNote");
            if (!facts.isEmpty()){
                db.updatePersonalNote(lSrNo,  personalNote.getText().toString(),"PersonalNote");
                Toast.makeText(getApplicationContext(), "Note updated successfully.", Toast.LENGTH_SHORT).show();
            }else {
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());
                // The date is stored as a two-digit day, abbreviated month name and four-digit
                // year, separated by hyphens.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                String formattedDate = df.format(c.getTime());
                db.InsertPersonalNote(lSrNo,textView1.getText().toString(), personalNote.getText().toString(), formattedDate,"PersonalNote");
                Toast.makeText(getApplicationContext(), "Note created successfully.", Toast.LENGTH_SHORT).show();
            }


        }
        catch(Exception e) {}
        finally{
            if (db!=null){
                db = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only asks the JVM to run garbage collection; the runtime may ignore the request.
        System.gc();
    }
    @Override

    public void onStart(){
        super.onStart();
        // Rebuilds the menu each time the screen becomes visible.
        invalidateOptionsMenu();
    }

    /**
     * Non-cancelable dialog, so it closes only through its buttons. The positive button starts the
     * purchase flow for the product, and the negative button just closes it. Each text is wrapped
     * in a font tag to apply theme colours.
     */
    public void showUpgradeDialog(){
        new AlertDialog.Builder(this)
                // Apply theme colors to dialog
                .setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" +getResources().getString(R.string.app_name) +" 4.22"+ "</font>"))
                .setCancelable(false)
                .setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(this) + "\">" +getResources().getString(R.string.Upgrade_alert_message) + "</font>"))
                .setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" +getResources().getString(R.string.Upgrade_alert_positive_button) + "</font>"), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ShowpurchaseFlow("indianevidenceactnotesandadvertisment");

                    }
                }).setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" +getResources().getString(R.string.Upgrade_alert_negative_button) + "</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }
}
