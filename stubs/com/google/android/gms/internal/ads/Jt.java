// Stand-in for the ads SDK's buffering URL pinger: records each ping that completed, by request id.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class Jt {
    public final Map<Integer, String> a = new LinkedHashMap<>();

    public synchronized void b(int requestId, String url) {
        a.put(requestId, url);
    }
}
