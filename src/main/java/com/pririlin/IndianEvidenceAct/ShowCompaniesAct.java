/*
 * Shows one act section as a themed HTML page in a WebView, with navigation, read-aloud,
 * auto-scroll, search, printing, favourites, ads and one in-app purchase. onCreate and RefreshView
 * load a section through MySQLiteHelper, decrypt its body with SimpleCrypto, wrap it in HTML for
 * RemedyWeb and keep the bare body in strPlayAudioString for speech. The ActMap table links case
 * IDs to section IDs, and the neighbours of iCurrentCaseID decide which arrow buttons show. A
 * database license flag, set by the billing callbacks, gates ads, upgrade prompts, looping audio,
 * printing and the WebView long-press limit. Menu items follow PlayAudioState, favIconState and
 * isPausedScroller each time the menu is invalidated.
 */
package com.pririlin.IndianEvidenceAct;

import immutable.ImmutableLists;
import immutable.ImmutableList;

import productqueryparams.QueryRequest;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import billingsetup.BillingClientBuilder;

import productparams.ProductParamsBuilder;

import purchasequery.PurchasesQueryBuilder;

import billing.AcknowledgeParams;
import billing.AcknowledgePurchaseListener;
import billing.BillingResult;
import billing.BillingClientStateListener;
import billing.BillingClient;
import billing.BillingClientImpl;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billing.BillingFlowParams;
import billing.PurchasesUpdatedListener;
import billing.PurchasesResponseListener;

import billingflow.ProductDetailsParamsBuilder;

import com.afollestad.materialdialogs.util.DialogUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.W1;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import billingoptions.BillingClientOptions;

import com.google.android.material.snackbar.Snackbar;

/**
 * The activity is its own text-to-speech init listener, purchase update listener and acknowledge
 * listener, so the engine and the billing client call back into onInit, onPurchasesUpdated and
 * onAcknowledgePurchaseResponse on this instance.
 */
@SuppressLint("NewApi")
public class ShowCompaniesAct extends AppCompatActivity implements TextToSpeech.OnInitListener, PurchasesUpdatedListener, AcknowledgePurchaseListener{
	/**
	 * Created in onCreate and shut down in onDestroy; PlayAudio queues speech only while it is
	 * non-null, and the utterance listener set on it drives word highlighting and looping.
	 */
	private TextToSpeech tts;
	/**
	 * Null until the ad load callback delivers an ad, and set back to null if loading fails;
	 * displayInterstitial shows nothing while it is null.
	 */
	private InterstitialAd interstitial;
	/**
	 * Name of the preferences file that holds the font-size seek bar value; onCreate,
	 * ShowFontDialog and PlayAudio all read from this same file.
	 */
	public static final String MyPREFERENCESS = "ExampleWebViewPreferences" ;  
    /**
     * Key, not a file name, under which the seek bar progress (0 to 255) is stored in the
     * MyPREFERENCESS file; a stored 0 means the default zoom is kept.
     */
    public static final String strSeekbar = "WebViewPreferences";  
	WebViewAutoScroller scroller;
	/**
	 * True while auto-scroll is stopped; the play/pause menu item flips it, and the scroller's
	 * completion listener sets it back to true so the menu shows the play icon again.
	 */
	private boolean isPausedScroller = true;
	final String TAG = "inappbilling";
	/**
	 * Mirrors the favourite flag of the section on screen; onPrepareOptionsMenu shows the remove
	 * item when it is true and the add item when it is false.
	 */
	Boolean favIconState = false;
	/**
	 * True when the play item should be visible and pause hidden; it goes false when speech starts
	 * from the menu and back to true on stop, dialog dismissal or the end of the last chunk.
	 */
	Boolean PlayAudioState = true;
	/**
	 * Serial number of the section on screen, taken from the loaded record; favourites, read
	 * progress and personal notes are keyed by it.
	 */
	long lSrNo = 0;
	private ArrayList<DbInfo> dbInfo;
	CheckBox chkloopAudio;
	private SimpleCrypto simpleCrypto = new SimpleCrypto();
	/**
	 * Rebuilt for each section to hold the complete HTML page that is handed to the WebView.
	 */
	StringBuffer LoadWEb1;
	/**
	 * Holds only the decrypted section body, without the chapter and section headers; PlayAudio
	 * and the highlight code both strip its HTML in the same way, so their character offsets line
	 * up.
	 */
	StringBuffer strPlayAudioString;
	WebView  RemedyWeb;
	/**
	 * elapsedRealtime of the last accepted purchase tap, which ShowpurchaseFlow compares against
	 * to ignore repeated taps within 3 seconds.
	 */
	private long mLastPurchaseClickTime = 0;
	private List<String> mSkuList = new ArrayList<>();
	/**
	 * Replaced by the product details list when that query succeeds; it stays empty until then, so
	 * ShowpurchaseFlow finds nothing to launch before the query returns.
	 */
	private List<ProductDetails> mSkuDetailsList = new ArrayList<>();
	Button btnPrevSection;
	Button btnNextSection;
	/**
	 * Utterance ID of the last chunk queued by PlayAudioTask; onDone compares against it so that
	 * only the final chunk ends playback.
	 */
	private String strttsUID = "0";
	/**
	 * Search text passed in from a search screen; when it is non-null after onCreate the page
	 * highlights its matches, and RefreshView sets it to null.
	 */
	private String strSearchQuery = "";
	MaterialDialog dialogAudioPlay;
	TextView txtAudio;
	ScrollView txtAudioScrollView;
	private FirebaseAnalytics mFirebaseAnalytics;

	private HashMap<String, Object> firebaseDefaultMap;
	ConsentForm form;

	private static String strToken;
	private AdView adView;
	/**
	 * Record of the section on screen; onCreate and RefreshView reassign it, and the analytics,
	 * print, note and search-title code read from it.
	 */
	private static incometaxact1961 currentAct;
	private BillingClient mBillingClient;
	/**
	 * Neighbouring section numbers for the current case ID, or 0 when the lookup yields none or
	 * fails; a 0 hides the matching arrow button.
	 */
	long lPrevActId = 0;
	long lNextActId = 0;
	public static String fontName = "literataregular.ttf";
	SharedPreferences sharedpreferences;  
	/**
	 * Position key of the current section in the ActMap table; the previous and next lookups are
	 * made relative to it.
	 */
	long iCurrentCaseID = 0;

	/**
	 * Configure the billing client for in-App Purchases and connect it.
	 */
	private void setupBillingClient() {
		// The builder receives this activity as its purchase listener before build, so results
		// from launchBillingFlow reach onPurchasesUpdated.
		BillingClientBuilder clientBuilder = new BillingClientBuilder(this);
		clientBuilder.pendingPurchasesParams = new BillingClientOptions(5);
		clientBuilder.purchasesUpdatedListener = this;
		BillingClientImpl billingClient = clientBuilder.build();
		mBillingClient = billingClient;
		// The connection is asynchronous; the product and purchase queries run only inside the
		// success callback, once the client reports ready.
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult result) {
				// 0 = OK
				if (result.responseCode == 0) {
					// The BillingClient is ready.
					getAvailableProducts();

					// The license is cleared first and set again only if the purchase query below
					// finds the product in the purchased state, so a device whose owned purchases
					// no longer include the product loses the license on the next connection.
					updateLicense(false);

					// Query for existing in-App Purchases to initialize the local
					// "paid" status of this account.
					PurchasesQueryBuilder purchasesQuery = new PurchasesQueryBuilder();
					// Only one-time "inapp" products are queried, matching the single product sold
					// on this screen.
					purchasesQuery.productType = "inapp";
					mBillingClient.queryPurchasesAsync(
							purchasesQuery.build(),
							new PurchasesResponseListener() {
								@Override
								public void onQueryPurchasesResponse(
										BillingResult result,
										List<Purchase> purchases) {
									// A purchase may list several products; any entry equal to the
									// product ID grants the license and removes the banner.
									for (Purchase purchase : purchases) {
										// 1 = purchased
										if (purchase.getPurchaseState() == 1) {
											ArrayList<String> skus = purchase.getProducts();
											for (int i = 0; i < skus.size(); i++) {
												if ("indianevidenceactnotesandadvertisment".equals(skus.get(i))) {
													updateLicense(true);
													removeAdView();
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
				// Only logged; no reconnection is attempted here.
				Log.e(TAG, "onBillingServiceDisconnected");
			}
		});
	}

	/**
	 * Called by the billing client after a purchase flow. Code 7 (already owned) is handled like a
	 * completed purchase: the license is restored and ads are removed without an acknowledgement
	 * step. Codes other than 0, 1 and 7 produce no action.
	 */
	@Override
	public void onPurchasesUpdated(
			BillingResult billingResult, List<Purchase> purchases) {
		int responseCode = billingResult.responseCode;
		// 0 = OK, 1 = user cancelled, 7 = item already owned
		if (responseCode == 0 && purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase);
			}
		} else if (responseCode == 1) {
			displayError(R.string.inapp_purchase_cancel, responseCode);
		} else if (responseCode == 7) {
			displayError(R.string.inapp_purchase_restore, responseCode);
			updateLicense(true);
			removeAdView();
		}
	}

	/**
	 * Only a successful acknowledgement shows a message; any other response code produces no
	 * feedback.
	 */
	@Override
	public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
		int responseCode = billingResult.responseCode;
		if(responseCode==0){
			displayError(R.string.inapp_purchase_success, responseCode);
		}
	}

	/**
	 * Grants the license first, then records order data in analytics, and acknowledges the
	 * purchase when the billing JSON says it is not yet acknowledged.
	 */
	private void handlePurchase(Purchase purchase) {
		// 1 = purchased
		if (purchase.getPurchaseState() == 1) {
			applyPurchase(purchase);
			JSONObject jo=purchase.c;
			String androidOrderId=jo.optString("orderId");
			// An empty orderId is turned into null, and the check below then skips both analytics
			// properties.
			if(TextUtils.isEmpty(androidOrderId))
			{
				androidOrderId=null;
			}
			long iPurchaseTime=jo.optLong("purchaseTime");
			if(!TextUtils.isEmpty(androidOrderId) && mFirebaseAnalytics!=null){
				mFirebaseAnalytics.setUserProperty("AndroidOrderId", androidOrderId);
				mFirebaseAnalytics.setUserProperty("AndroidPurchaseTime", Long.toString(iPurchaseTime));
			}

			// optBoolean defaults to true, so JSON without an "acknowledged" field counts as
			// already acknowledged and no acknowledge call is made.
			if(!jo.optBoolean("acknowledged",true))
			{
				String purchaseToken = purchase.getPurchaseToken();
				// A missing token throws instead of acknowledging; by this point applyPurchase has
				// already granted the license.
				if (purchaseToken == null) {
					throw new IllegalArgumentException("Purchase token must be set");
				}

				AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(0);
				acknowledgePurchaseParams.purchaseToken = purchaseToken;
				// The result arrives in onAcknowledgePurchaseResponse on this activity.
				mBillingClient.acknowledgePurchase(
						acknowledgePurchaseParams,
						this);
			}
		}
	}

	/**
	 * Grants the license only when the purchase contains this app's single product ID; other
	 * products leave the license unchanged.
	 */
	private void applyPurchase(Purchase purchase) {
		ArrayList<String> skus = purchase.getProducts();
		for (String sku : skus) {
			if ("indianevidenceactnotesandadvertisment".equals(sku)) {
				updateLicense(true);
				removeAdView();
			}
		}
	}

	/**
	 * Detaches the banner from the root layout when one was added, then refreshes the menu so the
	 * remove-ads item is checked against the new license.
	 */
	private void removeAdView() {
		Log.d(TAG, "InsideRemoveView");
		if(adView!=null){
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linearlayout);
		linearLayout.removeView(adView);}
		invalidateOptionsMenu();
	}

/**
 * Switches the screen to another section in place. The argument is treated as a section number: it
 * is mapped to a case ID, the record is loaded, the neighbours recomputed, and the page, speech
 * text and read status rebuilt. Example: if ActMap pairs section 57 with case 6, passing 57 sets
 * iCurrentCaseID to 6 and loads section 57.
 */
private void RefreshView(long lSrNo)
{
	currentAct=null;
	// Clearing the query means highlights from a search launch are not reapplied to the new
	// section.
	strSearchQuery=null;
	iCurrentCaseID=getCaseID(lSrNo);
	currentAct= getCompaniesActData(lSrNo);
	lPrevActId=getPrevActId();
	lNextActId=getNextActId();

		// A neighbour ID of 0 makes its button invisible but keeps its space in the layout, so the
		// other button does not shift.
		int visibilityViewPrevCase = (lPrevActId != 0) ? View.VISIBLE : View.INVISIBLE;
    btnPrevSection.setVisibility(visibilityViewPrevCase);

		int visibilityViewForwardCase = (lNextActId != 0) ? View.VISIBLE : View.INVISIBLE;
    btnNextSection.setVisibility(visibilityViewForwardCase);

	// lSrNo is taken from the loaded record rather than from the argument; if the lookup threw, it
	// is the value held by the blank record getCompaniesActData returns.
	this.lSrNo =currentAct.getsrNo();
	// Must run after lSrNo is updated, because getIsFav looks the favourite flag up by lSrNo.
	this.favIconState=getIsFav();
	// Loading a blank page first clears the previous section while the new HTML is being built.
	RemedyWeb.loadUrl("about:blank");
	LoadWEb1=null;
	strPlayAudioString=null;
	LoadWEb1 = new StringBuffer();
	strPlayAudioString = new StringBuffer();

	String utilBar1BackGroundColor = ThemeHelper.getShowResultTitleBackgroundColor(this);
	String utilBar1TextColor = ThemeHelper.getShowResultTitleTextColor(this);
	String mainBackgroundColor = ThemeHelper.getWebViewBackgroundColor(this);
	String mainTextColor = ThemeHelper.getWebViewTextColor(this);
	String webViewSubHeaderTextColor = ThemeHelper.getWebViewSubHeaderTextColor(this);
	
	// The description is stored encrypted: the key is obtained by two nested decryptions with the
	// in-app pass, and that key then decrypts the record's description.
	String stractDescription =simpleCrypto.decrypt(simpleCrypto.decrypt(Constants.getInAppPass(),simpleCrypto.decrypt(Constants.getInAppPass(),"xDyFI2OedgGtSWoZHWHPc27elvLNT4RnmGkyBwQXcFAR15o9UH3W3g==")),currentAct.getDescription());
	// Section title rule: actId and sectionName are joined with a dot when both are present,
	// otherwise whichever one is non-empty is used; for example "12" and "Facts" give "12.Facts".
	// The chapter line below follows the same rule but joins with an HTML line break.
	String strSectionTitle=TextUtils.isEmpty(currentAct.getActId()) ? currentAct.getSectionName() : TextUtils.isEmpty(currentAct.getSectionName()) ? currentAct.getActId(): currentAct.getActId()+"."+currentAct.getSectionName();
	String strChapterTitle=TextUtils.isEmpty(currentAct.getChapterNo())? currentAct.getChapterName() :  TextUtils.isEmpty(currentAct.getChapterName())? currentAct.getChapterNo() : currentAct.getChapterNo()+"<br>"+currentAct.getChapterName();
		
	// The CSS takes its colours from ThemeHelper, so the page follows the current theme; the body
	// is appended after the chapter header and the underlined section title.
	LoadWEb1.append("<html><head><meta content='en-us' http-equiv=\"Content-Language\" /><meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\" /><title>Income Tax Act 1961</title>"
			+ "<style type=\"text/css\">.auto-style8 {text-decoration: underline;font-weight: bold;color: ").append(webViewSubHeaderTextColor).append(";}.auto-style1 {color: #0000FF;}.underline{color:#ff0000;text-decoration: underline;}.text {color:#230fd2;}.auto-style4 {color: #FF9128;}#wrapper1 {"
			+ "\twidth: 100%;display: table;}#wrapper {width: 100%;display: table;}#header1 {color: #E6F0F1;\tdisplay: table;\tbackground-color: #0000ff;width: 100%;text-align: center;height: 50px;font-size: 105%;font-weight: bold;}#header2 {background-color: ").append(utilBar1BackGroundColor).append(";display: table;"
			+ "\twidth: 100%;height: 40px;text-align: center;color: ").append(utilBar1TextColor).append(
			";"
			+ "\tfont-size: 75%;font-weight: bold;border-radius: 12px;box-shadow: 0 2px 4px rgba(0, 0, 0, 0.1);}#header2 p {margin: 0;padding: 10px;line-height: 1.5;}.auto-style13 {text-decoration: underline;}.auto-style14 {text-align: left;}.text2{color:#000000;text-align: justify;}");
		// Body text uses the Literata font bundled in the app's assets, and the body text and
		// background colours come from the theme.
		LoadWEb1.append("</style><style> @font-face {    font-family: 'feast';    src: url('file:///android_asset/font/literataregular.ttf');}body {font-family: 'feast';}</style></head> <body style=\"color: "+mainTextColor+"; background-color: "+mainBackgroundColor+"\">");
		LoadWEb1.append("<div id=\"header2\"><p style=\"font-size: x-medium\" class=\"auto-style13\">").append(strChapterTitle).append("</p></div>"
		 + "<p class=\"auto-style8\" style=\"width: 100%;\">").append(strSectionTitle).append("</p>").append(
				stractDescription);
		// Only the body is queued for speech, so chapter and section titles are not read aloud.
		strPlayAudioString.append(stractDescription);
	
	LoadWEb1.append("</body></html>");
	String html = LoadWEb1.toString().replaceAll("\u00E3\u00A2\u00E2\u201A\u00AC\u00E2\u201E\u00A2", "'");
	RemedyWeb.getSettings().setDefaultTextEncodingName("UTF-8");
	// Listeners are set again on each refresh; for unlicensed users past the click limit a long
	// press or context menu opens the upgrade dialog, and returning true consumes the long press.
	RemedyWeb.setOnLongClickListener(new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			return handleWebViewAccess();
		}
	});

	RemedyWeb.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
		@Override
		public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
			handleWebViewAccess();
		}
	});
	// A null base URL with an explicit UTF-8 type and encoding, so non-ASCII text in the body
	// renders as stored.
	RemedyWeb.loadDataWithBaseURL(null, html,"text/html; charset=UTF-8", "UTF-8", null);
	updateReadStatus((int) this.lSrNo);
	// Removes any search highlights left over from the previous section.
	RemedyWeb.clearMatches();
	supportInvalidateOptionsMenu();
	// Unlicensed users get the upgrade prompt on an even random draw, at most once per day. Unlike
	// onCreate, the date is saved only when the draw is even, so an odd draw leaves the day open
	// and a later navigation the same day draws again.
	Random ran = new Random();
	int x = ran.nextInt(100);

	if (!getIsLicense()) {
		if (x % 2 == 0) {
			if (!Constants.getPreferences("UpgradePromptDateNextClick", this).equals(Constants.getCurrentDate())) {
				Constants.SavePref("UpgradePromptDateNextClick", Constants.getCurrentDate(), this);
				showUpgradeDialog();
			}
		}
	}
}

	/**
	 * Stops current speech and drops queued chunks; the next play starts again from the first
	 * chunk.
	 */
	public void PauseAudio()
	{
		if(tts!=null){
		tts.stop();}
	}
	
	/**
	 * Strips the HTML from the body, shows a read-along dialog on Android O and later, queues the
	 * text for speech off the UI thread and logs an analytics event. Below O no dialog is built,
	 * txtAudio stays unset, and only audio plays.
	 */
	public void PlayAudio() {

		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		String strBody =null;
		// FROM_HTML_MODE_LEGACY exists only from Android N, so older versions use the
		// single-argument form. The highlight code repeats this exact conversion so that offsets
		// match.
		if (currentapiVersion >= Build.VERSION_CODES.N)
		{
			strBody =Html.fromHtml(strPlayAudioString.toString(), Html.FROM_HTML_MODE_LEGACY).toString();
		} else{
			strBody=Html.fromHtml(strPlayAudioString.toString()).toString();
		}

		// The dialog relies on per-word onRangeStart callbacks, which the speech API provides from
		// Android O.
		if (currentapiVersion >= Build.VERSION_CODES.O) {
			View dialogView;

			try {
				dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_popup_play_audio, null);
			} catch (InflateException e) {
				// An inflate failure is rethrown as IllegalStateException, which ends the call
				// before any speech is queued.
				throw new IllegalStateException("This device does not support Web Views.");
			}

			MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
			builder.theme(Theme.LIGHT);
			builder.customView(dialogView, false);
			builder.positiveText("STOP");
			// Cancelling the dialog (back or an outside tap) and the STOP button both stop speech
			// and switch the menu back to the play item.
			builder.cancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface paramDialogInterface) {
							PauseAudio();
							PlayAudioState = true;
							supportInvalidateOptionsMenu();
						}
					});
			int color = Color.parseColor(ThemeHelper.getAboutTextColor(getApplicationContext()));
			builder.positiveColor(DialogUtils.getActionTextStateList(builder.getContext(), color));
			builder.autoDismiss(true);
			builder.onAny(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							PauseAudio();
							PlayAudioState = true;
							supportInvalidateOptionsMenu();
						}
					});
			dialogAudioPlay = builder.build();
			dialogAudioPlay.show();
			View ViewMaterialDialog = dialogAudioPlay.getCustomView();
			int backcolor =  ThemeHelper.getWebViewBackgroundColorint(this);
			ViewMaterialDialog.setBackgroundColor(backcolor);


			txtAudio=(TextView)ViewMaterialDialog.findViewById(R.id.txtPlayAudio);
			txtAudioScrollView=(ScrollView)ViewMaterialDialog.findViewById(R.id.SCROLLER_ID);


			// Dialog text size is half the saved seek bar value with integer division, so 31 gives
			// 15; a saved 0 keeps the layout's size.
			int strfontsize = getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE).getInt(strSeekbar,0);
			if(strfontsize > 0)
			{
				txtAudio.setTextSize(strfontsize/2);
			}


			txtAudio.setText(strBody );
			txtAudio.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));
			txtAudio.setTextColor(ThemeHelper.getWebViewTextColorInt(this));


			chkloopAudio=(CheckBox)ViewMaterialDialog.findViewById(R.id.chkLoopaudio);
			chkloopAudio.setText(getLoopText());
			chkloopAudio.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(this));
			chkloopAudio.setTextColor(ThemeHelper.getWebViewTextColorInt(this));
			// The box starts from the saved LoopAudio preference.
			chkloopAudio.setChecked(Constants.getPreferencesBoolean("LoopAudio",this));
			chkloopAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  
				
				@Override  
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					// Unlicensed users cannot turn looping on: the preference is forced to false,
					// the box is unchecked and the upgrade dialog is shown.
					if(!getIsLicense())
					{	
						Constants.SavePrefBool("LoopAudio",false,ShowCompaniesAct.this);
						chkloopAudio.setText(getLoopText());
						chkloopAudio.setChecked(false);
						showUpgradeDialog();
					}
					else
					{
						Constants.SavePrefBool("LoopAudio",isChecked,ShowCompaniesAct.this);
						chkloopAudio.setText(getLoopText());
					}
				} 
			}); 
		}

		// Speech is queued only when the engine object exists; the dialog above is shown either
		// way on Android O and later.
		if (tts != null) {
				new PlayAudioTask().execute(strBody);
		}

		// ActId holds the serial number and is added only when the record has an act ID; the app's
		// label is included as AppName.
		Bundle bundle = new Bundle();
		// Logs an app event.
		if (currentAct.getActId() != null) {
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);
		}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		bundle.putString("AppName", getApplicationContext().getApplicationInfo().loadLabel(getApplicationContext().getPackageManager()).toString());
		mFirebaseAnalytics.logEvent("AndroidAudioPlayed", bundle);
	}
	
	/**
	 * Splits the text into chunks the engine accepts and queues them in order on a background
	 * thread.
	 */
	public class PlayAudioTask extends AsyncTask<String, Void, String> {

		private PlayAudioTask() {
		}

		@Override
		public void onPostExecute(String result) {
		}

		@Override
		public String doInBackground(String... resource) {
			// Speak the text in chunks that fit the engine's input limit
			int lengthOfChunk = tts.getMaxSpeechInputLength()-1;

			// Example with a maximum input length of 4000: chunks are 3999 characters long, so
			// 9000 characters become [0,3999), [3999,7998) and [7998,9000) with IDs 0, 1 and 2.
			// onRangeStart rebuilds each chunk's start as its ID times 3999.
			int utteranceID = 0;
			// Empty text queues nothing, so strttsUID keeps its previous value.
			for(int start=0; start<resource[0].length(); start+=lengthOfChunk)
			{
				int end = Math.min(start + lengthOfChunk, resource[0].length());
				String chunk = resource[0].substring(start, end);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("utteranceId", String.valueOf(utteranceID));
				// The rate is read from the AudioSpeed preference each time a chunk is queued, so
				// it applies from the next playback after a menu change.
				tts.setSpeechRate(Constants.getPreferencesFloat("AudioSpeed", getApplicationContext()));
				Bundle params = new Bundle();
				params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
				// QUEUE_ADD appends after anything still queued; the chunk index serves as the
				// utterance ID so the listener callbacks can tell chunks apart.
				tts.speak(chunk,TextToSpeech.QUEUE_ADD,null,String.valueOf(utteranceID));
				// Recording the last queued ID lets onDone recognise the final chunk.
				strttsUID = String.valueOf(utteranceID);
				utteranceID++;
			}
			return "done";
		}
	}

	/**
	 * Lists installed locales the engine supports with country-level data, shows the saved one in
	 * the title, and on selection sets the engine language, saves the choice as Locale.toString()
	 * (for example en_US) and logs it. An exception while building the list shows a generic
	 * snackbar instead.
	 */
	@SuppressWarnings("deprecation")
	public void ShowLocalAlertView() {
		try
		{
			Locale[] locales = Locale.getAvailableLocales();
			final List<Locale> localeList = new ArrayList<Locale>();
			for (Locale locale : locales) {
				// A locale is kept only when the engine reports LANG_COUNTRY_AVAILABLE for it;
				// support at the language level alone is not enough.
				if ((!locale.getLanguage().equals(new Locale("en_US_POSIX").getLanguage()))&&tts.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
				localeList.add(locale);
				}

			}

			CharSequence[] aLanguages = new CharSequence[localeList.size()];
			String strLocale=Constants.getPreferences("UserLocale",this);
			String strcurrentSelected=getResources().getString(R.string.title_select_locale);
			for (int i = 0; i < localeList.size(); i++) {
				aLanguages[i] = localeList.get(i).getDisplayName();

				if(!TextUtils.isEmpty(strLocale)){
					// Saved and listed locales are compared in their toString form, ignoring case.
					if(localeList.get(i).toString().equalsIgnoreCase(strLocale))
					{
						strcurrentSelected= getResources().getString(R.string.title_select_locale)+" "+"(Currently Selected - "+localeList.get(i).getDisplayName()+")";
					}
				}
			}
			AlertDialog dialog = new AlertDialog.Builder(
					ShowCompaniesAct.this)
					.setTitle(
							Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">"+strcurrentSelected+"</font>"))
					.setItems(aLanguages, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// The choice is saved and logged even when the engine rejects it, so
							// onInit tries it again next time and shows the unsupported message
							// again.
							int result=tts.setLanguage(localeList.get(which));

							//Persisting Audio language
							SaveAudioLocalAnalytics(localeList.get(which).toString());
							Constants.SavePref("UserLocale",localeList.get(which).toString(),getApplicationContext());

							if (result == TextToSpeech.LANG_MISSING_DATA
									|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
								Log.e("TTS", "This Language is not supported");
								View layout = findViewById(R.id.linearlayout);
								Snackbar.make(layout, R.string.audio_language_not_supported, Snackbar.LENGTH_LONG).show();
							} else {
								PlayAudioState = true;
							}
						}
					}).create();
			dialog.show();
		} catch (IllegalArgumentException e) {
			View layout = findViewById(R.id.linearlayout);
			Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		}
		catch(Exception e)
		{
			View layout = findViewById(R.id.linearlayout);
			Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
		}
	}

	//Save Audio Local Analytics
    public void SaveAudioLocalAnalytics(String s) {

    	 // Logs the chosen speech locale together with the section it was chosen on.
    	 Bundle bundle = new Bundle();
    	   
    		// Logs an app event.
    		if(currentAct.getActId()!=null){
    		String strActName = Long.toString(currentAct.getsrNo());
    		bundle.putString("ActId", strActName);}
    		bundle.putString("ActSectionName", currentAct.getSectionName());

    		bundle.putString("audiolocal", s);
    		
    		mFirebaseAnalytics.logEvent("audiolocal_setting", bundle);
	}

	/**
	 * Logs a speech speed change together with the section it was made on.
	 */
	public void SaveAudioSpeedAnalytics(float speed) {
		Bundle bundle = new Bundle();
		// Logs an app event.
		if(currentAct.getActId()!=null){
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		bundle.putFloat("AudioSpeed", speed);
		mFirebaseAnalytics.logEvent("AudioSpeed_Setting", bundle);
	}

	/**
	 * Shares a plain-text message plus the app's store listing address, built from the package
	 * name, through the system chooser.
	 */
	public void ShareApp() {
		 int stringId = getApplicationContext().getApplicationInfo().labelRes;

		 final String appPackageName =getApplicationContext().getPackageName();
		 Intent sendIntent = new Intent();
			  sendIntent.setAction(Intent.ACTION_SEND);
			  sendIntent.putExtra(Intent.EXTRA_SUBJECT,getString(stringId));
			  sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.Install_App_Msg)+" "+ "https://play.google.com/store/apps/details?id=" + appPackageName);
			  sendIntent.setType("text/plain");
			  startActivity(Intent.createChooser(sendIntent, "Share link:"));
	}

	/**
	 * The seek bar runs from 0 to 255 and sets WebView text zoom live as progress times 4 percent,
	 * with 0 mapped to the default 100; for example 25 gives 100 and 50 gives 200. The value is
	 * saved only when Close is pressed.
	 */
	public void ShowFontDialog()
	{


		sharedpreferences = this.getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE);  
		final AlertDialog.Builder ab = new AlertDialog.Builder(this);  
		final SeekBar seek = new SeekBar(this);
		seek.setMax(255);
		seek.setKeyProgressIncrement(1);
		seek.setProgress(sharedpreferences.getInt(strSeekbar,0));
		ab.setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) + "\">Please Select Font Size </font>"));

		ab.setView(seek);
		seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
		    @Override
		    public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
		        RemedyWeb.getSettings().setTextZoom(progress > 0 ? progress*4 : 100);
		     }

		     @Override
		     public void onStartTrackingTouch(SeekBar arg0) {

		     }

		     @Override
		     public void onStopTrackingTouch(SeekBar arg0) {

		     }   
		 });

		ab.setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">Close</font>"), new DialogInterface.OnClickListener(){
		 @Override
		 public void onClick(DialogInterface dialog, int which){
		  SharedPreferences.Editor editor = sharedpreferences.edit();
		  editor.putInt(strSeekbar, seek.getProgress());
   	      // commit writes synchronously, so PlayAudio and the next onCreate read the new size.
   	      editor.commit();
		  
		  dialog.dismiss();

		 }});
		AlertDialog alert = ab.create();      
		alert.show();
	}

	/**
	 * Needs a loaded ad; onBackPressed calls this only for unlicensed users when ads are allowed.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial != null) {
			interstitial.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	/**
	 * Sets up theming, speech, the toolbar, the first section, navigation, the page, search
	 * highlighting, ads and billing, in that order.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate and setContentView so the inflated views
		// pick it up.
		setTheme(ThemeHelper.getAppStyle(this));
		super.onCreate(savedInstanceState);

		// From Android 15 edge-to-edge drawing is enabled with themed bar colours; older versions
		// colour the status bar directly, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
		// the translucent flag cleared.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			int color = ThemeHelper.getColorPrimaryColor(this);
			androidx.activity.EdgeToEdge.enable(
					this,
					SystemBarStyle.auto(color, color),
					SystemBarStyle.auto(color, color)
			);
		} else {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ThemeHelper.getColorPrimaryColor(this));
		}

		setContentView(R.layout.activity_show_companies);

		final View root = findViewById(R.id.linearlayout);
		final View toolbar = findViewById(R.id.toolbar);
		if (root != null) {
			InsetsHelper.applyEdgeToEdge(root, toolbar, null);
		}

		// The engine initialises asynchronously and reports the outcome to onInit on this
		// activity.
		tts = new TextToSpeech(this, ShowCompaniesAct.this);
		tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
			@Override
			public void onStart(String s) {
				// when tts starts speaking
			}

			// Runs when an utterance finishes. Only the final chunk, whose ID equals strttsUID,
			// ends playback: the dialog closes, the menu refreshes, and when LoopAudio is on the
			// whole section starts again on the UI thread, since PlayAudio builds a dialog.
			@Override
			public void onDone(String s) {

				// when tts stop speaking/end of methd
				if(!strttsUID.isEmpty() && strttsUID.equals(s))
				{
				
					PlayAudioState=true;
					tts.stop();

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
						if(dialogAudioPlay!=null){dialogAudioPlay.dismiss();}

					invalidateOptionsMenu();

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(Constants.getPreferencesBoolean("LoopAudio",ShowCompaniesAct.this) ){
								PlayAudio();
								PlayAudioState=false;
							}
						}
					});
				}
			}
			@Override
			public void onError(String s) {}

			@Override
			public void onRangeStart(String utteranceId, final int start, final int end, int frame) {
				// Highlight the current word being spoken
				Log.d("LawApp:", "UtteranceId : " + utteranceId + " Start : " + start + " End :" + end+" frame :"+frame);
				// start and end count from the chunk; the utterance id is the chunk's index
				final int offset = Integer.parseInt(utteranceId) * (tts.getMaxSpeechInputLength()-1);
				// Example with a maximum length of 4000: utterance 2 with start 10 and end 15
				// gives offset 7998 and highlights characters 8008 to 8013 of the full text, and
				// the scroll view then moves to the line holding character 8008.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						int currentapiVersion1 = android.os.Build.VERSION.SDK_INT;
						if (currentapiVersion1 >= Build.VERSION_CODES.O) {
							String strBody=null;
							if (currentapiVersion1 >= Build.VERSION_CODES.N)
							{
								strBody =Html.fromHtml(strPlayAudioString.toString(), Html.FROM_HTML_MODE_LEGACY).toString();
							} else{
								strBody=Html.fromHtml(strPlayAudioString.toString()).toString();
							}

							// A fresh spannable is built on each callback, so only the word
							// currently spoken is red.
							Spannable spanText = new SpannableString(strBody);
							spanText.setSpan(new ForegroundColorSpan(Color.RED), offset + start, offset + end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
							txtAudio.setText(spanText);

							// Scrolling is posted so it runs after setText has produced a new
							// layout; if getLayout is still null, no scroll happens.
							txtAudio.post(() -> {
								Layout layout = txtAudio.getLayout();
								if (layout != null) {
									int line = layout.getLineForOffset(offset + start);
									int y = layout.getLineTop(line);
									txtAudioScrollView.smoothScrollTo(0, y);
								}
							});
						}
					}
				});
			}
		});

		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		Toolbar   toolbar1 = (Toolbar)findViewById(R.id.toolbar);
        toolbar1.setBackground(ThemeHelper.getMainBackground(this));
        setSupportActionBar(toolbar1);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getTitleTextColor(this) + "\">" + getString(R.string.app_name) + "</font>"));
		getSupportActionBar().setBackgroundDrawable(ThemeHelper.getMainBackground(ShowCompaniesAct.this));
        LinearLayout   linearLayout = (LinearLayout)findViewById(R.id.linearlayout);
        linearLayout.setBackground(ThemeHelper.getMainBackground(ShowCompaniesAct.this));
		getSupportActionBar().setElevation(0F);
        
		// Two entry modes: from search, SessionID is the section number and search_query is kept
		// for highlighting; otherwise CaseID is mapped to its section through ActMap. Both extras
		// go through Long.parseLong, so a missing or non-numeric value throws.
		String  strFromSearch=getIntent().getStringExtra("CalledFromSearch") ;
		
		if(strFromSearch!=null && !TextUtils.isEmpty(strFromSearch) && strFromSearch.equals("true")){
			currentAct= getCompaniesActData(Long.parseLong((getIntent().getStringExtra("SessionID"))));
			  strSearchQuery = getIntent().getStringExtra("search_query");
			  iCurrentCaseID=  getCaseID(Long.parseLong((getIntent().getStringExtra("SessionID"))));
		}
		else
		{
			currentAct= getCompaniesActData(getSectionID(Long.parseLong((getIntent().getStringExtra("CaseID")))));
			iCurrentCaseID= Long.parseLong((getIntent().getStringExtra("CaseID")));
		}
		this.lSrNo =currentAct.getsrNo();
	
		RemedyWeb= (WebView) findViewById(R.id.RemedyWeb);
		// The auto-scroller drives RemedyWeb; its completion callback goes through runOnUiThread
		// before touching the flag and the menu.
		scroller = new WebViewAutoScroller(RemedyWeb);
		scroller.setScrollCompletedListener(new WebViewAutoScroller.OnScrollCompletedListener() {
		    @Override
		    public void onScrollCompleted() {
				// Code to execute when scrolling completes
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						isPausedScroller = true;
						supportInvalidateOptionsMenu();
					}
				});

		    }
		});
			
		btnPrevSection=(Button)findViewById(R.id.btnPrevSection);
		btnNextSection=(Button)findViewById(R.id.btnNextSection);
		
		btnPrevSection.setTextColor(ThemeHelper.getWebViewTextColorInt(ShowCompaniesAct.this));
		btnPrevSection.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(ShowCompaniesAct.this));
		btnNextSection.setTextColor(ThemeHelper.getWebViewTextColorInt(ShowCompaniesAct.this));
		btnNextSection.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(ShowCompaniesAct.this));
		
		// The neighbour lookups use iCurrentCaseID, so they must come after it is set above.
		lPrevActId=getPrevActId();
		lNextActId=getNextActId();



		int visibilityViewPrevCase = (lPrevActId != 0) ? View.VISIBLE : View.INVISIBLE;
		btnPrevSection.setVisibility(visibilityViewPrevCase);

		int visibilityViewForwardCase = (lNextActId != 0) ? View.VISIBLE : View.INVISIBLE;
		btnNextSection.setVisibility(visibilityViewForwardCase);

		// Navigation replaces the content in place through RefreshView rather than opening a new
		// screen, then logs which neighbour was opened.
		btnPrevSection.setOnClickListener(new View.OnClickListener() {
            
			@Override
			public void onClick(View v) {
				RefreshView(lPrevActId);

				Bundle bundle = new Bundle();
				bundle.putLong("PrevClick", lPrevActId);
				bundle.putString("AppName", getApplicationContext().getApplicationInfo().loadLabel(getApplicationContext().getPackageManager()).toString());
				mFirebaseAnalytics.logEvent("Prev_Button_Click", bundle);
			}
        });
		
		btnNextSection.setOnClickListener(new View.OnClickListener() {
            
			@Override
			public void onClick(View v) {
				RefreshView(lNextActId);

				Bundle bundle = new Bundle();
				bundle.putLong("NextClick", lNextActId);
				bundle.putString("AppName", getApplicationContext().getApplicationInfo().loadLabel(getApplicationContext().getPackageManager()).toString());
				mFirebaseAnalytics.logEvent("Next_Button_Click", bundle);
			}
        });
		


	    LinearLayout linearLayout2=(LinearLayout)findViewById(R.id.RemedyWebLayout);
		linearLayout2.setBackgroundColor(ThemeHelper.getWebViewBackgroundColorint(ShowCompaniesAct.this));
		
		// The saved seek bar value becomes text zoom times 4 percent, matching ShowFontDialog; a
		// saved 0 leaves the WebView default.
		sharedpreferences = this.getSharedPreferences(MyPREFERENCESS, Context.MODE_PRIVATE);
	   		
		int strfontsize = sharedpreferences.getInt(strSeekbar,0);
		if(strfontsize > 0)
		{
		RemedyWeb.getSettings().setTextZoom(strfontsize*4);
		}
		
		// The page is built the same way RefreshView rebuilds it for later sections.
		LoadWEb1 = new StringBuffer(); 
		strPlayAudioString = new StringBuffer();

		String utilBar1BackGroundColor = ThemeHelper.getShowResultTitleBackgroundColor(this);
		String utilBar1TextColor = ThemeHelper.getShowResultTitleTextColor(this);
		String mainBackgroundColor = ThemeHelper.getWebViewBackgroundColor(this);
		String mainTextColor = ThemeHelper.getWebViewTextColor(this);
		String webViewSubHeaderTextColor = ThemeHelper.getWebViewSubHeaderTextColor(this);
		
		String stractDescription =simpleCrypto.decrypt(simpleCrypto.decrypt(Constants.getInAppPass(),simpleCrypto.decrypt(Constants.getInAppPass(),"xDyFI2OedgGtSWoZHWHPc27elvLNT4RnmGkyBwQXcFAR15o9UH3W3g==")),currentAct.getDescription());

		String strSectionTitle=TextUtils.isEmpty(currentAct.getActId()) ? currentAct.getSectionName() : TextUtils.isEmpty(currentAct.getSectionName()) ? currentAct.getActId(): currentAct.getActId()+"."+currentAct.getSectionName();
		String strChapterTitle=TextUtils.isEmpty(currentAct.getChapterNo())? currentAct.getChapterName() :  TextUtils.isEmpty(currentAct.getChapterName())? currentAct.getChapterNo() : currentAct.getChapterNo()+"<br>"+currentAct.getChapterName();
			
		LoadWEb1.append("<html><head><meta content='en-us' http-equiv=\"Content-Language\" /><meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\" /><title>Income Tax Act 1961</title>"
				+ "<style type=\"text/css\">.auto-style8 {text-decoration: underline;font-weight: bold;color: ").append(webViewSubHeaderTextColor).append(";}.auto-style1 {color: #0000FF;}.underline{color:#ff0000;text-decoration: underline;}.text {color:#230fd2;}.auto-style4 {color: #FF9128;}#wrapper1 {"
				+ "\twidth: 100%;display: table;}#wrapper {width: 100%;display: table;}#header1 {color: #E6F0F1;\tdisplay: table;\tbackground-color: #0000ff;width: 100%;text-align: center;height: 50px;font-size: 105%;font-weight: bold;}#header2 {background-color: ").append(utilBar1BackGroundColor).append(";display: table;"
				+ "\twidth: 100%;height: 40px;text-align: center;color: ").append(utilBar1TextColor).append(
				";"
				+ "\tfont-size: 75%;font-weight: bold;border-radius: 12px;box-shadow: 0 2px 4px rgba(0, 0, 0, 0.1);}#header2 p {margin: 0;padding: 10px;line-height: 1.5;}.auto-style13 {text-decoration: underline;}.auto-style14 {text-align: left;}.text2{color:#000000;text-align: justify;}");
		LoadWEb1.append("</style><style> @font-face {    font-family: 'feast';    src: url('file:///android_asset/font/literataregular.ttf');}body {font-family: 'feast';}</style></head> <body style=\"color: "+mainTextColor+"; background-color: "+mainBackgroundColor+"\">");
			LoadWEb1.append("<div id=\"header2\"><p style=\"font-size: x-medium\" class=\"auto-style13\">").append(strChapterTitle).append("</p></div>"
			 + "<p class=\"auto-style8\" style=\"width: 100%;\">").append(strSectionTitle).append("</p>").append(
					stractDescription);
			strPlayAudioString.append(stractDescription);
		
		LoadWEb1.append("</body></html>");
		String html = LoadWEb1.toString().replaceAll("\u00E2\u20AC\u2122", "'");
		// These WebView settings are applied once here and stay in effect when RefreshView loads
		// later sections.
		RemedyWeb.getSettings().setJavaScriptEnabled(true);
		RemedyWeb.getSettings().setBuiltInZoomControls(true);
		RemedyWeb.getSettings().setDisplayZoomControls(false);
		RemedyWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		RemedyWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);     
		RemedyWeb.getSettings().setDefaultTextEncodingName("UTF-8");
		RemedyWeb.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return handleWebViewAccess();
			}
		});

		RemedyWeb.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				handleWebViewAccess();
			}
		});
		RemedyWeb.loadDataWithBaseURL(null, html,"text/html; charset=UTF-8", "UTF-8", null);

		updateReadStatus((int) lSrNo);

		// Only a search launch has a query; findAllAsync highlights every match, and the listener
		// shows the count once counting is done and at least one match exists.
		if(strSearchQuery!=null){
			RemedyWeb.findAllAsync(strSearchQuery);

			RemedyWeb.setFindListener(new WebView.FindListener() {
				@Override
				public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
					if (isDoneCounting && numberOfMatches > 0) {
						String matchText = "Matches: " + numberOfMatches;
						Toast.makeText(getApplicationContext(), matchText, Toast.LENGTH_LONG).show();
					}
				}
			});
		}


		// Ads are requested only for unlicensed users, and only when Constants.ShowAd allows it.
		if(!getIsLicense()){
			if(Constants.ShowAd(ShowCompaniesAct.this)){
				// ====================================================================================================
				// FULL SCREEN AD
				// ====================================================================================================
				AdRequest interstitialAdRequest;
				// When the EU options preference is false, the request carries npa=1, which asks
				// AdMob for non-personalised ads; the banner request below follows the same rule.
				if (Constants.getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),getApplicationContext())) {
					interstitialAdRequest = new AdRequest.Builder().build();
				} else {
					Bundle extras = new Bundle();
					extras.putString("npa","1");
                    interstitialAdRequest= new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				}
				
				// Prepare an Interstitial Ad Activity
			    InterstitialAd.load(this, getString(R.string.fullscreeen_ad_id),interstitialAdRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(InterstitialAd interstitialAd) {
								interstitial = interstitialAd;
								Log.i(TAG, "onAdLoaded");
							}

							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
								// Handle the error
								Log.d(TAG, loadAdError.toString());
								interstitial = null;
							}
						});

				// ====================================================================================================
				// Bannner Ad
				// ====================================================================================================
				adView=new AdView(this);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(getString(R.string.banner_ad_id));
				
				LinearLayout linearLayout1 = (LinearLayout)findViewById(R.id.linearlayout);
				linearLayout1.addView(adView);
				final AdRequest adRequest;
				if (Constants.getPreferencesBoolean(getApplicationContext().getResources().getString(R.string.userEUShowOptionsValue),getApplicationContext())) {
					adRequest = new AdRequest.Builder().build();
				} else {
					Bundle conextualBundle = new Bundle();
					conextualBundle.putString("npa","1");
					adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, conextualBundle).build();
				}
				// Start loading the ad.
				List<String> testDeviceIds = Arrays.asList("F20CCC28CE2EE73CCA6D2F26E6D03794","8A1644F6BABC8FED8C8963EB384B9F11");
				// The listed device IDs receive test ads; the configuration is set before loadAd
				// so this request uses it.
				MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
				adView.loadAd(adRequest);
		    }
		}
		// At most one upgrade prompt per day on opening this screen: the date is recorded before
		// the random draw, so an odd draw still uses up the day. The UpgradePromptDate key is
		// shared with the auto-scroll menu item.
		Random ran = new Random();
		int x = ran.nextInt(100);
		
		if(!getIsLicense()){
			if(!Constants.getPreferences("UpgradePromptDate",this).equals(Constants.getCurrentDate()))
				{
				Constants.SavePref("UpgradePromptDate",Constants.getCurrentDate(),this);
				if(x%2==0){	showUpgradeDialog();}
				}
			}

		//Support Billing
		mSkuList.add("indianevidenceactnotesandadvertisment");
		setupBillingClient();
	}

	/**
	 * Adds the serial number as a string to the ProgressReport list if it is absent, creating the
	 * list on first use, then writes the list back; repeated visits add no duplicates.
	 */
	private void updateReadStatus(int SrNo) {
		List<String> lstProgressReport = Constants.getPrefListArray("ProgressReport",this);
		final String str = String.valueOf(SrNo);
		if( lstProgressReport == null ) {
			lstProgressReport = new ArrayList<>();
		}
		if( !lstProgressReport.contains( str) ){
			lstProgressReport.add( str );
		}
		Constants.SavePrefListArray("ProgressReport",lstProgressReport,this);
	}

	/**
	 * Returns true, consuming the long press, only for unlicensed users once the WebView click
	 * limit is reached; the upgrade dialog then replaces the normal press. Otherwise the WebView
	 * handles the press itself.
	 */
	private boolean handleWebViewAccess() {
		if (!getIsLicense() && Constants.isWebViewClickLimitReached(this)) {
			showUpgradeDialog();
			return true;
		}
		return false;
	}

	/**
	 * Counts favourites stored under this app's IEA key; returns 0 on error, which hides the
	 * favourites menu item.
	 */
	private long getFavListCount() {
		long count=0;
		try{
			MySQLiteHelper db = new MySQLiteHelper(this);
			count=db.getFavListCount("IEA");}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return count;
	}

	/**
	 * Writes favIconState for lSrNo, so callers set the field first, then logs the change.
	 */
	private void updateFav() {
		try{
		MySQLiteHelper db = new MySQLiteHelper(this);
         db.updateIsFav(lSrNo,favIconState,"IEA");
         Bundle bundle = new Bundle();
         bundle.putLong("FavSrNo", lSrNo);
    	 bundle.putString("AppName", "IEA");
    	 mFirebaseAnalytics.logEvent("Fav_App", bundle);
		}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
	}

	/**
	 * Stores the license flag in the database; getIsLicense reads it back on every check instead
	 * of caching it.
	 */
	private void updateLicense(Boolean boolLicense) {
		try{
			MySQLiteHelper db = new MySQLiteHelper(this);
	         db.updateIsLicense(boolLicense);
			}
			catch(Exception e)
			{View layout = findViewById(R.id.linearlayout);
			Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
				
			}
		}

	/**
	 * Returns false when the database read throws, so an error falls back to unlicensed behaviour
	 * with ads and prompts.
	 */
	private Boolean getIsLicense() {
		Boolean boolResult=false;
		try{
			MySQLiteHelper db = new MySQLiteHelper(this);
		boolResult =	db.getIsLicense();}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return boolResult;
	}

	/**
	 * Any nonzero stored value counts as a favourite; an error gives false.
	 */
	private Boolean getIsFav() {
		Boolean boolResult=false;
		try{
			MySQLiteHelper db = new MySQLiteHelper(this);
		if(db.getIsFav(lSrNo,"IEA")==0)
		{boolResult=false;}
		else
		{boolResult=true;}
		}
		
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return boolResult;
	}

	/**
	 * Returns 0 when the query throws, and a 0 from the query also hides the back button;
	 * getNextActId below works the same way for the forward button.
	 */
	private long getPrevActId() {
		long PrevActId=0;
		try{
		MySQLiteHelper db = new MySQLiteHelper(this);
		PrevActId=db.gePreviousSrNo("ActMap",iCurrentCaseID);}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return PrevActId;
	}

	private long getNextActId() {
		long NextActId=0;
		try{
		MySQLiteHelper db = new MySQLiteHelper(this);
		NextActId=db.geNextSrNo("ActMap",iCurrentCaseID);}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return NextActId;
	}

	/**
	 * Queries details for the single in-app product only while the client is ready, and keeps the
	 * list only on response code 0; ShowpurchaseFlow later searches that list.
	 */
	private void getAvailableProducts() {
		if (mBillingClient.isReady()) {
			productquery.QueryRequestBuilder queryBuilder = new productquery.QueryRequestBuilder(10, false);
			ProductParamsBuilder product = new ProductParamsBuilder();
			product.productId = "indianevidenceactnotesandadvertisment";
			product.productType = "inapp";
			queryBuilder.setProductList(ImmutableLists.of(product.build()));
			QueryRequest queryProductDetailsParams = queryBuilder.build();

			mBillingClient.queryProductDetailsAsync(
					queryProductDetailsParams,
					new ProductDetailsResponseListener() {
						@Override
						public void onProductDetailsResponse(
								BillingResult billingResult,
								List<ProductDetails> productDetailsList) {
							if (billingResult.responseCode == 0) {

								mSkuDetailsList = productDetailsList;
							}
						}
					}
			);
		}
	}

	/**
	 * Scans the whole ActMap table for the first row with this section ID; falls back to 1 when
	 * none matches, including when the table could not be read and the list is empty.
	 */
	private long getCaseID(long SectionID) {
		ArrayList<ActMap> actmap=getAllActMap();
		
		for(int i = 0; i < actmap.size(); ++i ) {
		    if(actmap.get(i).getSectionID()==SectionID){
			   return actmap.get(i).getCaseID();
				}
			}
		
		return 1;
		
	}

	/**
	 * Reverse of getCaseID: the first row with this case ID gives its section ID, with the same
	 * fallback of 1; onCreate uses it for launches that pass a CaseID.
	 */
	private long getSectionID(long CaseID) {
		ArrayList<ActMap> actmap=getAllActMap();
		
		for(int i = 0; i < actmap.size(); ++i ) {
		    if(actmap.get(i).getCaseID()==CaseID){
			   return actmap.get(i).getSectionID();
				}
			}
		
		return 1;
		
	}

	/**
	 * Returns an empty list when the query throws.
	 */
	private ArrayList<ActMap> getAllActMap() {
		ArrayList<ActMap> actarray=new ArrayList<ActMap>();

		try{
		MySQLiteHelper db = new MySQLiteHelper(this);
		actarray=db.getAllActMap("ActMap");}
		
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		
		return actarray;
	}

	/**
	 * Returns a blank record when the lookup throws, so the error path hands callers an object
	 * rather than nothing.
	 */
	public incometaxact1961 getCompaniesActData(long lSrNo){
		incometaxact1961 currentSimpleAct = new incometaxact1961();
		try{
		MySQLiteHelper db = new MySQLiteHelper(this);
		currentSimpleAct = db.getSingleCompaniesAct2013(lSrNo,"IEA");}
		catch(Exception e)
		{View layout = findViewById(R.id.linearlayout);
		Snackbar.make(layout, R.string.Developer_working, Snackbar.LENGTH_LONG).show();
			
		}
		return currentSimpleAct;
	}

	/**
	 * Opens the app's page in the store app, falling back to the store web page when no app
	 * handles the market scheme.
	 */
	private void showRateUs() {
		try{
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName())));
		}
			catch(ActivityNotFoundException e )
			{
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName() )));
			}
		}

	/**
	 * Ignores taps less than 3000 ms after the last accepted one, so taps at 10000 and 12500 ms
	 * elapsed launch only once. If product details have not arrived or none match strSku, nothing
	 * is launched, though the tap time is still recorded.
	 */
	public void ShowpurchaseFlow(String strSku) {
		if (SystemClock.elapsedRealtime() - mLastPurchaseClickTime < 3000){
			Log.d(TAG,"Purchase click cancelled");
			return;}
		mLastPurchaseClickTime = SystemClock.elapsedRealtime();
		for(ProductDetails SingleproductDetails :mSkuDetailsList){
			if(strSku.equals(SingleproductDetails.productId))
			{
				ProductDetailsParamsBuilder productBuilder = new ProductDetailsParamsBuilder(8);
				productBuilder.setProductDetails(SingleproductDetails);
				ImmutableList productDetailsParamsList = ImmutableLists.of(productBuilder.build());

				W1 flowParamsBuilder = BillingFlowParams.newBuilder();
				flowParamsBuilder.r = new ArrayList<>(productDetailsParamsList);
				BillingFlowParams billingFlowParams = flowParamsBuilder.h();

				// Launch the billing flow
				mBillingClient.launchBillingFlow(ShowCompaniesAct.this,billingFlowParams);
				break;
			}
		}
	}

	/**
	 * Shows iString as the title of an alert with a single OK button.
	 */
	private void displayError(int iString, int iError)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(iString);
		builder.setPositiveButton("OK!",
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
					}
				});
		builder.show();
	}

	/**
	 * Opens the personal note screen for the current section, passing its serial number, act ID
	 * and section name.
	 */
	public void showPersonalNote() {
		Intent intentAddPersonalNote=new Intent(ShowCompaniesAct.this, ShowPersonalNote.class);
	  	intentAddPersonalNote.putExtra("SrNo", lSrNo);
	  	intentAddPersonalNote.putExtra("ActId", currentAct.getActId());
	  	intentAddPersonalNote.putExtra("SectionName", currentAct.getSectionName());
	  	startActivity(intentAddPersonalNote);
	}

	/**
	 * Prompts for text and highlights its matches in the current page; the dialog is not
	 * cancellable, so it closes only through its buttons. Empty text is still passed to
	 * findAllAsync and logged.
	 */
	private void SearchText() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setCancelable(false);
		final EditText edittext = new EditText(this);
		String strtitle="Search";
		if(!TextUtils.isEmpty(currentAct.getSectionName())){
			strtitle="Search - "+currentAct.getSectionName();
		}
		builder.setMessage(strtitle);
		builder.setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) + "\">" +getResources().getString(R.string.app_name) + " 4.22"+ "</font>"));
		
		builder.setView(edittext);
		
		  builder.setPositiveButton(Html.fromHtml("<font color=\""+ ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.alert_search_button)+"</font>"),
		   new DialogInterface.OnClickListener() {
		               @Override
					public void onClick(DialogInterface dialog,
							int which) {
		               String strSearchquery= edittext.getText().toString();
		               if(strSearchquery!=null){RemedyWeb.findAllAsync(strSearchquery);
		               
		               Bundle bundle = new Bundle();
					   // Logs an app event.
					   bundle.putString("Search", strSearchquery);
					   bundle.putString("AppName", getString(R.string.app_name));
				   	   mFirebaseAnalytics.logEvent("Search_App", bundle);
		               }
		              }
		              });

		   builder.setNegativeButton(
		   Html.fromHtml("<font color=\""+ ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.alert_search_cancel_button)+"</font>"),
		   new DialogInterface.OnClickListener() {
		               @Override
					public void onClick(DialogInterface dialog,
							int which) {
		              }
		    });

		   AlertDialog alert11 = builder.create();
		   alert11.show();
 		
	}

	/**
	 * Exact float comparison works because the menu handlers save these same literals; any other
	 * value checks the 1x item.
	 */
	private void checkMenuItemForSpeed(Menu menu, float speed) {
		int menuIteamToBeChecked = R.id.speed_1x;
		if (speed == 0.5f) {
			menuIteamToBeChecked = R.id.speed_0_5x;
		}
		else if (speed == 0.75f) {
			menuIteamToBeChecked = R.id.speed_0_75x;
		}
		else if (speed == 1.25f) {
			menuIteamToBeChecked = R.id.speed_1_25x;
		}
		else if (speed == 1.5f) {
			menuIteamToBeChecked = R.id.speed_1_5x;
		}
		else if (speed == 1.75f) {
			menuIteamToBeChecked = R.id.speed_1_75x;
		}
		else if (speed == 2.0f) {
			menuIteamToBeChecked = R.id.speed_2x;
		}

		menu.findItem(menuIteamToBeChecked).setChecked(true);
	}

	public void SaveAutoScrollAnalyticsForPlay() {
		Bundle bundle = new Bundle();
		// Logs an app event.
		if(currentAct.getActId()!=null){
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		mFirebaseAnalytics.logEvent("auto_scroll_play", bundle);
	}

	public void SaveAutoScrollAnalyticsForStop() {
		Bundle bundle = new Bundle();
		// Logs an app event.
		if(currentAct.getActId()!=null){
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		mFirebaseAnalytics.logEvent("auto_scroll_stop", bundle);
	}

	/**
	 * Prints the current page on A5 paper, using the app name and section as the job name. The
	 * completed and failed checks run right after print returns, so a toast appears only if the
	 * job has already reached that state.
	 */
	public void createWebPagePrint(WebView webView) {
		PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
		if (!TextUtils.isEmpty(currentAct.getSectionName())) {
			currentAct.getSectionName();
		}
		String jobName = getString(R.string.app_name) + " - " + currentAct.getSectionName();
		PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
		PrintAttributes.Builder builder = new PrintAttributes.Builder();
		builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5);
		PrintJob printJob = printManager.print(jobName, printAdapter, builder.build());
		if (printJob.isCompleted()) {
			Toast.makeText(getApplicationContext(), R.string.print_complete, Toast.LENGTH_LONG).show();
		} else if (printJob.isFailed()) {
			Toast.makeText(getApplicationContext(), R.string.print_failed, Toast.LENGTH_LONG).show();
		}

		Bundle bundle = new Bundle();
		// Logs an app event.
		if(currentAct.getActId()!=null){
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		bundle.putString("AppName", getString(R.string.app_name));
		mFirebaseAnalytics.logEvent("PrintDocument", bundle);
	}

	public String getLoopText(){
		return "Repeat Audio";
	}

	/**
	 * Not cancellable; the positive button starts the purchase flow for the single product, and
	 * the negative button only closes the dialog.
	 */
	public void showUpgradeDialog(){
        new AlertDialog.Builder(this)
                .setTitle(Html.fromHtml("<font color=\""+ ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.app_name)+" 4.22"+"</font>"))
				.setCancelable(false)
                .setMessage(Html.fromHtml("<font color=\""+ ThemeHelper.getPopupTextColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.Upgrade_alert_message_remove_advertisement)+"</font>"))
                .setPositiveButton(Html.fromHtml("<font color=\""+ ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.Upgrade_alert_positive_button)+"</font>") ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
						ShowpurchaseFlow("indianevidenceactnotesandadvertisment");
                    }
                })
                .setNegativeButton(Html.fromHtml("<font color=\""+ ThemeHelper.getPopupHeaderColor(ShowCompaniesAct.this) +"\">"+getResources().getString(R.string.Upgrade_alert_negative_button)+"</font>") ,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }
    
	public void showAbout() {
		ChangelogDialog.create(false,R.color.accent,0)
				.show(getSupportFragmentManager(), "changelog");
		
	}

	@Override
	@SuppressLint("LongLogTag")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * super runs first, so the screen is already closing when the interstitial, if one is loaded,
	 * is shown to unlicensed users.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (!getIsLicense() && Constants.ShowAd(this)) {
			displayInterstitial();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.show_companies_menu, menu);
		return true;
	}

	/**
	 * Releases the banner, stops auto-scroll and shuts down the speech engine before the
	 * superclass teardown; after shutdown the tts object is no longer usable.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (scroller != null) {
			scroller.stopScrolling();
		}
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		System.gc();
		super.onDestroy();
	}

	/**
	 * With no saved locale the picker opens instead of choosing a language. Otherwise the saved
	 * toString form, such as en_US, becomes the tag en-US for forLanguageTag; an unsupported
	 * result and a failed initialisation each show their own snackbar.
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			String strLocale = Constants.getPreferences("UserLocale", this);
			if (TextUtils.isEmpty(strLocale)) {
				ShowLocalAlertView();
				return;
			}
			// The choice was saved with Locale.toString(), e.g. en_US
			int result = tts.setLanguage(Locale.forLanguageTag(strLocale.replace('_', '-')));
			if (result != TextToSpeech.LANG_MISSING_DATA
					&& result != TextToSpeech.LANG_NOT_SUPPORTED) {
				PlayAudioState = true;
				return;
			}
			Log.e("TTS", "This Language is not supported");
			View layout = findViewById(R.id.linearlayout);
			Snackbar.make(layout, R.string.audio_language_not_supported, Snackbar.LENGTH_LONG).show();
		} else {
			Log.e("TTS", "Initilization Failed!");
			View layout = findViewById(R.id.linearlayout);
			Snackbar.make(layout, R.string.unable_to_play_audio, Snackbar.LENGTH_LONG).show();
		}
	}

	/**
	 * Each branch returns true once handled; unmatched items return false so the framework can
	 * handle them.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_item_search) {
			invalidateOptionsMenu();
			SearchText();
			return true;
		}
		// Speed items save the multiplier that PlayAudioTask reads when queueing, log it, and
		// check themselves.
		if (item.getItemId() == R.id.speed_0_5x) {
			Constants.SavePrefFloat("AudioSpeed", 0.5f, this);
			SaveAudioSpeedAnalytics(0.5f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_0_75x) {
			Constants.SavePrefFloat("AudioSpeed", 0.75f, this);
			SaveAudioSpeedAnalytics(0.75f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_1x) {
			Constants.SavePrefFloat("AudioSpeed", 1.0f, this);
			SaveAudioSpeedAnalytics(1.0f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_1_25x) {
			Constants.SavePrefFloat("AudioSpeed", 1.25f, this);
			SaveAudioSpeedAnalytics(1.25f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_1_5x) {
			Constants.SavePrefFloat("AudioSpeed", 1.5f, this);
			SaveAudioSpeedAnalytics(1.5f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_1_75x) {
			Constants.SavePrefFloat("AudioSpeed", 1.75f, this);
			SaveAudioSpeedAnalytics(1.75f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.speed_2x) {
			Constants.SavePrefFloat("AudioSpeed", 2.0f, this);
			SaveAudioSpeedAnalytics(2.0f);
			item.setChecked(true);
			return true;
		}
		if (item.getItemId() == R.id.ic_action_play_pause) {
			// AutoScrollValue 1 is medium, 2 is fast, and 0 or any other value is slow.
			int autoScrollValue = Constants.getPreferencesInt("AutoScrollValue", this);
			if (autoScrollValue != 0) {
				if (autoScrollValue == 1) {
					scroller.setMediumSpeed();
				} else if (autoScrollValue == 2) {
					scroller.setFasterSpeed();
				} else {
					scroller.setSlowSpeed();
				}
			} else {
				scroller.setSlowSpeed();
			}
			// Shares the daily UpgradePromptDate key with onCreate, so a prompt day already used
			// there suppresses this one.
			if (!getIsLicense()
					&& !Constants.getPreferences("UpgradePromptDate", this).equals(Constants.getCurrentDate())) {
				Constants.SavePref("UpgradePromptDate", Constants.getCurrentDate(), this);
				if (new Random().nextInt(100) % 2 == 0) {
					showUpgradeDialog();
				}
			}
			// The current flag picks start or stop, and is then inverted so the next tap does the
			// opposite.
			if (isPausedScroller) {
				scroller.startScrolling();
				SaveAutoScrollAnalyticsForPlay();
			} else {
				scroller.stopScrolling();
				SaveAutoScrollAnalyticsForStop();
			}
			isPausedScroller = !isPausedScroller;
			invalidateOptionsMenu();
			return true;
		}
		// Speed items save the choice; while scrolling they restart the scroller at the new speed,
		// otherwise the speed applies at the next start.
		if (item.getItemId() == R.id.action_speed_slow) {
			Constants.SavePrefInt("AutoScrollValue", 0, this);
			if (!isPausedScroller) {
				scroller.stopScrolling();
				scroller.setSlowSpeed();
				scroller.startScrolling();
				SaveAutoScrollAnalyticsForPlay();
			}
			return true;
		}
		if (item.getItemId() == R.id.action_speed_medium) {
			Constants.SavePrefInt("AutoScrollValue", 1, this);
			if (!isPausedScroller) {
				scroller.stopScrolling();
				scroller.setMediumSpeed();
				scroller.startScrolling();
				SaveAutoScrollAnalyticsForPlay();
			}
			return true;
		}
		if (item.getItemId() == R.id.action_speed_fast) {
			Constants.SavePrefInt("AutoScrollValue", 2, this);
			if (!isPausedScroller) {
				scroller.stopScrolling();
				scroller.setFasterSpeed();
				scroller.startScrolling();
				SaveAutoScrollAnalyticsForPlay();
			}
			return true;
		}
		// PlayAudio runs before the flag flips, and the refreshed menu then shows the pause item.
		if (item.getItemId() == R.id.ic_play_audio) {
			PlayAudio();
			PlayAudioState = false;
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_rate_us) {
			showRateUs();
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_pause_audio) {
			PauseAudio();
			PlayAudioState = true;
			invalidateOptionsMenu();
			return true;
		}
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
		if (item.getItemId() == R.id.ic_audio_setting) {
			ShowLocalAlertView();
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_print) {
			if (!getIsLicense()) {
				showUpgradeDialog();
			} else {
				createWebPagePrint(RemedyWeb);
			}
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_show_more_apps) {
			new AlertDialog.Builder(this)
					.setTitle(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">" + getResources().getString(R.string.view_more_apps_title) + "</font>"))
					.setCancelable(false)
					.setMessage(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupTextColor(this) + "\">Click OK to view other apps on Google Play Store</font>"))
					.setPositiveButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">OK</font>"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Tries the store app search first and the store web page second; if
							// neither can be opened the tap does nothing.
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
							} catch (ActivityNotFoundException e) {
								try {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
								} catch (ActivityNotFoundException e1) {
								}
							}
						}
					})
					.setNegativeButton(Html.fromHtml("<font color=\"" + ThemeHelper.getPopupHeaderColor(this) + "\">Cancel</font>"), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.create()
					.show();
			invalidateOptionsMenu();
			return true;
		}
		// The license is read twice; the second read removes the banner only if the user is
		// already licensed, since a purchase started from the dialog completes later through
		// onPurchasesUpdated.
		if (item.getItemId() == R.id.ic_remove_advertisements) {
			if (!getIsLicense()) {
				showUpgradeDialog();
			}
			if (getIsLicense()) {
				removeAdView();
			}
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_font) {
			ShowFontDialog();
			invalidateOptionsMenu();
			return true;
		}
		// The home button goes through onBackPressed, so it can also show the interstitial.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		if (item.getItemId() == R.id.ic_personalnote) {
			showPersonalNote();
			return true;
		}
		// Adding sets the flag before updateFav writes it, and the refreshed menu then swaps to
		// the remove item.
		if (item.getItemId() == R.id.ic_add_to_fav) {
			favIconState = true;
			updateFav();
			Toast.makeText(getApplicationContext(), "Added to Favourite", Toast.LENGTH_SHORT).show();
			invalidateOptionsMenu();
			return true;
		}
		if (item.getItemId() == R.id.ic_view_fav_menu) {
			startActivity(new Intent(this, ShowFavList.class));
			return true;
		}
		if (item.getItemId() == R.id.ic_fav) {
			favIconState = false;
			updateFav();
			Toast.makeText(getApplicationContext(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
			invalidateOptionsMenu();
			return true;
		}
		return false;
	}

	/**
	 * The banner is paused before super.onPause, and auto-scroll stops when the screen is left.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		if (scroller != null) {
			scroller.stopScrolling();
		}
	}

	/**
	 * Runs on each invalidation and reads the database twice, for the license and the favourite
	 * count; the play and pause items, and the add and remove favourite items, are shown as
	 * mutually exclusive pairs.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		menu.findItem(R.id.ic_play_audio).setVisible(PlayAudioState);
		menu.findItem(R.id.ic_pause_audio).setVisible(!PlayAudioState);
		menu.findItem(R.id.ic_fav).setVisible(favIconState);
		menu.findItem(R.id.ic_add_to_fav).setVisible(!favIconState);
		menu.findItem(R.id.ic_remove_advertisements).setVisible(false);
		if (!getIsLicense()) {
			menu.findItem(R.id.ic_remove_advertisements).setVisible(true);
		}
		if (getFavListCount() == 0) {
			menu.findItem(R.id.ic_view_fav_menu).setVisible(false);
		} else {
			menu.findItem(R.id.ic_view_fav_menu).setVisible(true);
		}
		if (!isPausedScroller) {
			menu.findItem(R.id.ic_action_play_pause).setIcon(R.drawable.ic_autoscroll_stop);
			menu.findItem(R.id.ic_action_play_pause).setTitle("Stop AutoScroll");
		} else {
			menu.findItem(R.id.ic_action_play_pause).setIcon(R.drawable.ic_play_autoscroll);
			menu.findItem(R.id.ic_action_play_pause).setTitle("Auto Scroll");
		}
		checkMenuItemForSpeed(menu, Constants.getPreferencesFloat("AudioSpeed", this));
		return true;
	}

	/**
	 * Logs an ActViewed event for the current section each time the screen resumes, including on
	 * return from another screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		Bundle bundle = new Bundle();
		// Logs an app event.
		if(currentAct.getActId()!=null){
			String strActName = Long.toString(currentAct.getsrNo());
			bundle.putString("ActId", strActName);}
		bundle.putString("ActSectionName", currentAct.getSectionName());
		bundle.putString("AppName", getString(R.string.app_name));
		mFirebaseAnalytics.logEvent("ActViewed", bundle);
	}

	/**
	 * Favourite state is read from the database again each time the screen becomes visible, so
	 * changes made in other screens show on return.
	 */
	@Override
	public void onStart() {
		super.onStart();
		favIconState = getIsFav();
		invalidateOptionsMenu();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
