// Stand-in for the ads SDK's text tokenizer and token hash.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Sv {
    private Sv() {
    }

    /** Splits text into tokens at whitespace, and at punctuation too unless keepPunctuation. */
    public static String[] K(String text, boolean keepPunctuation) {
        List<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isWhitespace(ch) || (!keepPunctuation && !Character.isLetterOrDigit(ch))) {
                if (token.length() > 0) tokens.add(token.toString());
                token.setLength(0);
            } else {
                token.append(ch);
            }
        }
        if (token.length() > 0) tokens.add(token.toString());
        return tokens.toArray(new String[0]);
    }

    /** 32-bit FNV-1a hash of the token's UTF-8 bytes. */
    public static int d(String token) {
        int h = 0x811c9dc5;
        for (byte b : token.getBytes(StandardCharsets.UTF_8)) {
            h ^= b & 0xFF;
            h *= 0x01000193;
        }
        return h;
    }
}
