// Stand-in for the ads SDK's load error; the stand-in ads always load, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError {
}
