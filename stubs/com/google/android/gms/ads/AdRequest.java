// Stand-in for the ads SDK's ad request: the network extras (such as "npa" for non-personalised ads) its builder was given.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public final Bundle extras;

    protected AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }

    public static class Builder {

        private final Bundle extras = new Bundle();

        // The stand-in keeps one set of extras, whichever adapter they are for.
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
