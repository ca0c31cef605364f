package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

import app.util.HtmlBuilder;

// Thrown when a decoder fails to initialize.
public final class II extends Exception {


    /**
     * Diagnostic information about the error. This may be null.
     */
    @Nullable
    public final String t;

    /**
     * The {@link FI} decoder information. This may be null.
     */
    @Nullable
    public final FI s;

    /**
     * MIME type of the format that failed, copied from the format's m field.
     */
    public final String r;

    /**
     * Used when no decoder info exists; the diagnostic string is a fixed prefix, with neg_ for a
     * negative code, plus the absolute error code.
     */
    public II(u0_2 format, NI decoderInitializationException,
                                int errorCode) {
        this("Decoder init failed: [" + errorCode + "], " + format, decoderInitializationException, format.m,
                null, HtmlBuilder.appendIntToString(Math.abs(errorCode), errorCode < 0 ? "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" : "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_"));
    }

    /**
     * Dereferences decoderInfo.a when building the message, so a null decoderInfo throws here
     * despite the annotation.
     */
    public II(u0_2 format, @Nullable Exception cause,
                                @Nullable FI decoderInfo) {
        // Diagnostic info is only filled when the cause is a MediaCodec.CodecException; any other
        // cause leaves it null.
        this("Decoder init failed: " + decoderInfo.a + ", " + format, cause, format.m, decoderInfo,
                cause instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) cause).getDiagnosticInfo() : null
        );
    }

    public II( @Nullable String message, @Nullable Throwable cause, String mimeType,
                                 @Nullable FI decoderInfo, @Nullable String diagnosticInfo) {
        super(message, cause);
        this.r = mimeType;
        this.s = decoderInfo;
        this.t = diagnosticInfo;
    }

}
