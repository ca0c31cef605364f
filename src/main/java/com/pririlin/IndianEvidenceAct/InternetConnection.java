package com.pririlin.IndianEvidenceAct;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    //detect whether or not there is a connection
    public static boolean checkConnection(Context c) {
    	   // Counts any active network as connected, even one with no working internet access.
    	   ConnectivityManager conMgr = (ConnectivityManager) c
    	   .getSystemService(Context.CONNECTIVITY_SERVICE);
    	      return conMgr.getActiveNetworkInfo() != null;
    }
}
