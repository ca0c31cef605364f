// Stand-in for the media library's decoder-query exception.
package com.google.android.gms.internal.ads;

public final class NI extends Exception {
}
