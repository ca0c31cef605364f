// Stand-in for the ads SDK's ad request: the extras its builder was given.
package ads;

import android.os.Bundle;

import requests.QueryRequestBuilder;

public class AdRequest {

    public final Bundle extras;

    public AdRequest(QueryRequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
