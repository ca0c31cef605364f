// Stand-in for the ads SDK's provider interface: hands out a value on request.
package com.google.android.gms.internal.ads;

public interface cG {

    Object d();
}
