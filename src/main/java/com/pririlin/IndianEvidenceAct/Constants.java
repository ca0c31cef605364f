/*
 * Gathers app-wide keys and names with static helpers over one private SharedPreferences file,
 * named by SharePreferences, which every getter and setter here opens. Two call counters built on
 * getPreferencesInt and SavePrefInt gate ads and web-view selection by counting up to a cap. The
 * other helpers format today's date, measure the gap between two dates, read the installed version
 * name and read a text stream into one string.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Constants {

/**
 * Cap for the counter in isWebViewClickLimitReached, saved back as the ceiling once it is reached.
 */
public static final int RateUSTimesUse=10;
public static final int RateUSLaunchDays=3;
public static final String ANDROID_UPGRADE_ALERT_ONCE="android_alert_once";
public static final String Android_UPGRADE_DATE_FORMAT="dd-MMM-yyyy";
/**
 * Every helper below opens this preference file in MODE_PRIVATE; a different name starts from an
 * empty file, so stored counts and settings would read as their defaults.
 */
public static final String SharePreferences = "indianevidenceactnotesandadvertisment";
public static final String AUTOSCROLL_SETTING="AutoScrollValue";
public static final String AUDIOSPEED="AudioSpeed";
public static final String LOOPAUDIO="LoopAudio";
public static final String UPGRADEPROMPT_DATE="UpgradePromptDate";
public static final String UPGRADEPROMPT_DATE_NEXT_CLICK="UpgradePromptDateNextClick";
public static final String DBNAME_ENCRYPTED="99nkmhme0n3";
public static final String DB_IND_PASS="xDyFI2OedgGtSWoZHWHPc27elvLNT4RnmGkyBwQXcFAR15o9UH3W3g==";
public static final String DB_MAIN_TABLE = "IEA";
public static final String DB_NOTE_NAME = "PersonalNote";
public static final String DB_MAIN_TABLE_FOR_JSON = "incometaxact1961";

public static final String DB_UIFANCY_ADAPTER_NAME="andrUIFancyAdapter";
public static final String DB_UICASE_NAME="andrUICase";
public static final String DB_UIMAP_NAME="andrUIMap";
public static final String DB_ACTMAP_NAME="ActMap";

public static final String USERLOCALE="UserLocale";
public static final String LOCALEFAVDATA="UserLocaleFavData";
public  static final String PERMISSIONPROMPT="UserPermissionPrompt";
public  static final String SHOW_ALERT_ONCE="AlertOnce";
public  static final String SHOW_THEME_SELECTION_ONCE="ThemeSelector";
public static final String TREE_EXPAND="TreeExpand";
public static final String TREE_COLLAPSE="TreeCollapse";
public static final String PROGRESS_REPORT="ProgressReport";
public static final String ADLOADCNT="AdLoadCnt";
public static final String ANDROID_WEBVIEW_ALLOW_SELECTION="androidwebviewallowselection";

/**
 * Counts calls in ADLOADCNT and returns true only after five calls have been counted. From an
 * unset key (0), calls one to five save 1 to 5 and return false, and each later call finds 5 and
 * returns true. Saving 5 again keeps the count from growing.
 */
public static boolean ShowAd(Context mcontext){
	int showads=Constants.getPreferencesInt(ADLOADCNT, mcontext);
	if (showads>=5){
		Constants.SavePrefInt(ADLOADCNT, 5, mcontext);
		return true;}
	else{
		Constants.SavePrefInt(ADLOADCNT, showads+1, mcontext);
		return false;
		}
}

/**
 * Uses the same counting as ShowAd with cap RateUSTimesUse. From 0, the first ten calls save 1 to
 * 10 and return false, and the eleventh and later calls return true with the count held at 10.
 */
public static boolean isWebViewClickLimitReached(Context mcontxt){
    int webviewclickcount=Constants.getPreferencesInt(ANDROID_WEBVIEW_ALLOW_SELECTION, mcontxt);
    if(webviewclickcount>=RateUSTimesUse) {
        SavePrefInt(ANDROID_WEBVIEW_ALLOW_SELECTION,RateUSTimesUse,mcontxt);
        return true;
    } else {
        SavePrefInt(ANDROID_WEBVIEW_ALLOW_SELECTION,webviewclickcount+1,mcontxt);
        return false;
    }
}

/**
 * A key that was never saved reads as the empty default.
 */
public static String getPreferences(String key, Context mContext) {
	return mContext.getSharedPreferences(Constants.SharePreferences,Context.MODE_PRIVATE )
		.getString(key, "");
	}
/**
 * commit writes to disk on the calling thread, and its success result is ignored.
 */
public static void SavePref(String key, String value, Context mContext) {
	SharedPreferences pref = mContext.getSharedPreferences(
	Constants.SharePreferences,Context.MODE_PRIVATE );
	SharedPreferences.Editor editor = pref.edit();
	editor.putString(key, value);
	editor.commit();
	}
public static void SavePrefBool(String key, boolean value, Context mContext) {
	SharedPreferences pref = mContext.getSharedPreferences(
	Constants.SharePreferences, Context.MODE_PRIVATE );
	SharedPreferences.Editor editor = pref.edit();
	editor.putBoolean(key, value);
	editor.commit();
	}

public static Boolean getPreferencesBoolean(String key, Context mContext) {
    return mContext.getSharedPreferences(Constants.SharePreferences,Context.MODE_PRIVATE )
		.getBoolean(key, false);
	}

/**
 * apply updates memory at once and writes to disk in the background, unlike the commit used by the
 * other setters.
 */
public static void SavePrefFloat(String key, float value, Context mContext) {
	SharedPreferences pref = mContext.getSharedPreferences(
	Constants.SharePreferences, Context.MODE_PRIVATE );
    SharedPreferences.Editor editor = pref.edit();
	editor.putFloat(key, value);
	editor.apply();
}
/**
 * An unset key reads as 1, not 0.
 */
public static float getPreferencesFloat(String key, Context mContext) {
    return mContext.getSharedPreferences(Constants.SharePreferences,Context.MODE_PRIVATE )
		.getFloat(key, 1);
	}

	public static void SavePrefInt(String key, int value, Context mContext) {
		SharedPreferences pref = mContext.getSharedPreferences(SharePreferences, Context.MODE_PRIVATE );
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}

/**
 * An unset key reads as 0, which is the starting count for ShowAd and isWebViewClickLimitReached.
 */
public static int getPreferencesInt(String key, Context mContext) {
    return mContext.getSharedPreferences(Constants.SharePreferences,Context.MODE_PRIVATE )
		.getInt(key, 0);
	}

/**
 * Stores the list as a Gson JSON array string. A null or empty list writes nothing, so a list
 * saved earlier stays in place.
 */
public static void SavePrefListArray(String key, List<String> value, Context mContext) {
    if(value!=null && !value.isEmpty()) {
        SharedPreferences pref = mContext.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        editor.putString(key, gson.toJson(value));
        editor.apply();
    }
}
/**
 * Reads the JSON that SavePrefListArray writes. A missing key gives a new empty list, and so does
 * text that is not valid JSON.
 */
public static List<String> getPrefListArray(String key, Context mContext) {
    List<String> lstFav;
    SharedPreferences pref = mContext.getSharedPreferences(Constants.SharePreferences, Context.MODE_PRIVATE);
    String string = pref.getString(key, null);
    if (string != null) {
        Gson gPrefFavData = new Gson();
        Type type2 = new TypeToken
                <ArrayList<String>>() {}.getType();
        try {
            lstFav = gPrefFavData.fromJson(string, type2);
        }
        catch (JsonSyntaxException e){
            lstFav=new ArrayList<>();
        }
    }
    else {
        lstFav = new ArrayList<>();
    }
    return lstFav;
}

public static String getInAppPass(){
    return InAppPass;
}
private static final String InAppPass	= "YOUR_IN_APP_PASS";
public static final String InAppPurchaseId	= "indianevidenceactnotesandadvertisment";  
public static final int RewardAdAfterCount=1;

public static String getCurrentDate()
{
	// The pattern gives a two-digit day, an abbreviated month name and a four-digit year, in the
	// device's default locale and time zone.
	return new SimpleDateFormat(Android_UPGRADE_DATE_FORMAT).format(new Date());
}

/**
 * TimeUnit.convert truncates toward zero, so a 36-hour gap (129600000 ms) converted to DAYS gives
 * 1. The result is negative when endDate comes before startDate.
 */
public static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit)
{
      long diffInMillisecs = endDate.getTime() - startDate.getTime();
      return unit.convert(diffInMillisecs,TimeUnit.MILLISECONDS);
}

/**
 * Returns the package's versionName, or "1.0" if the package manager cannot find this app's own
 * package.
 */
public static String getCurrentVersionCode(Context mContext)
{
	PackageInfo pInfo;
	String version;
	try {
		pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
		version = pInfo.versionName;

	} catch (PackageManager.NameNotFoundException e) {
		e.printStackTrace();
		version="1.0";
	}
	return version;
}

/**
 * Reads line by line in the platform default charset and adds "\n" after each line. Line endings
 * therefore become "\n", non-empty input ends with one, and an empty stream gives an empty string.
 * Closing the reader also closes the stream.
 */
public static String convertStreamToString(java.io.InputStream is)
        throws Exception{
    String result = "";
    String line="";
    String newline = "\n";
    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    StringBuilder sb = new StringBuilder();
    while ((line = reader.readLine()) != null) {
        sb.append(line);
        sb.append(newline);
    }
    reader.close();
    result = sb.toString();
    return result;
}
}
