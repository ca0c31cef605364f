// Stand-in for the ads SDK's shingle hashing: polynomial hash mod 1073807359, base powers, shingle text, smallest-n set.
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class Hz {
    private static final long MOD = 1073807359L;
    private static final long BASE = 16785407L;

    private Hz() {
    }

    /** Hash of the first n tokens, each token's value weighted by BASE to the power of the tokens after it. */
    public static long P(String[] tokens, int n) {
        long hash = 0;
        for (int i = 0; i < n; i++) {
            hash = (hash * BASE % MOD + (Sv.d(tokens[i]) + 2147483647L) % MOD) % MOD;
        }
        return hash;
    }

    /** base to the power exponent, mod MOD. */
    public static long c(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) result = result * (base % MOD) % MOD;
        return result;
    }

    /** The count tokens from start, joined by spaces. */
    public static String t(String[] tokens, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count && i < tokens.length; i++) {
            if (i > start) sb.append(' ');
            sb.append(tokens[i]);
        }
        return sb.toString();
    }

    /** Keeps in queue (largest first) the limit smallest distinct hashes. */
    public static void K(int limit, long hash, String text, int length, PriorityQueue<Y5> queue) {
        for (Y5 entry : queue) {
            if (entry.b == hash) return;
        }
        if (queue.size() < limit) {
            queue.add(new Y5(hash, text, length));
        } else if (hash < queue.peek().b) {
            queue.poll();
            queue.add(new Y5(hash, text, length));
        }
    }
}
