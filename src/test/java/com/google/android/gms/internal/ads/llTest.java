/*
 * Checks that ll reads the Mt it wraps on each d() call, so after Mt.u is replaced d() returns the
 * new object, not the first one.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class llTest {

    @Test
    public void providesTheSourcesCurrentValue() {
        Mt mt = new Mt();
        ll provider = new ll(mt);
        cb first = new cb();
        mt.u = first;
        assertSame(first, provider.d());
        cb second = new cb();
        mt.u = second;
        assertSame(second, provider.d());
    }
}
