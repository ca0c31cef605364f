// Stand-in for the Firebase Analytics task that sets one user property on its sink.
package com.google.android.gms.internal.measurement;

public class n0_2 implements Runnable {

    private final l0_2 sink;
    private final String name;
    private final String value;

    // The callers pass null and false for arguments the stand-in has no use for.
    public n0_2(l0_2 sink, Object unused, String name, String value, boolean unusedFlag) {
        this.sink = sink;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        sink.userProperties.put(name, value);
    }
}
