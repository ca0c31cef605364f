// Stand-in for the ads SDK's event logger (Clearcut): keeps the events logged to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class hw {
    public final List<w1_2> a = new ArrayList<>();

    public synchronized void b(w1_2 event) {
        a.add(event);
    }
}
