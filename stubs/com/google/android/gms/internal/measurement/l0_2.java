// Stand-in for the Firebase Analytics user-property sink: runs the tasks handed to it, keeping the properties in memory.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class l0_2 {

    public final Map<String, String> userProperties = new HashMap<>();

    public void f(n0_2 task) {
        task.run();
    }
}
