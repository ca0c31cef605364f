// Stand-in for the ads SDK's native ad assets: what a native app-install ad shows.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public class Lk {

    public String headline;
    public List images;
    public String body;
    public IInterface icon;
    public String callToAction;
    public double starRating;
    public String store;
    public String price;
    public Bundle extras;
    public IInterface videoController;
    public IInterface adChoicesInfo;
    public IInterface mediaView;

    public String b() { return headline; }
    public List f() { return images; }
    public String X() { return body; }
    public IInterface N() { return icon; }
    public String Y() { return callToAction; }
    public double v() { return starRating; }
    public String d() { return store; }
    public String c() { return price; }
    public Bundle E() { return extras; }
    public IInterface J() { return videoController; }
    public IInterface L() { return adChoicesInfo; }
    public IInterface U() { return mediaView; }
}
