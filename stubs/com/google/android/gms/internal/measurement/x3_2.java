// Stand-in for a measurement SDK flag group interface.
package com.google.android.gms.internal.measurement;

public interface x3_2 {
}
