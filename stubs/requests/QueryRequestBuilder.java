// Stand-in for the ads SDK's ad request builder (extras such as "npa" for non-personalised ads).
package requests;

import android.os.Bundle;

public class QueryRequestBuilder {

    public final Bundle extras = new Bundle();

    // The callers pass a constant the stand-in has no use for.
    public QueryRequestBuilder(int unused) {
    }

    public void addExtras(Bundle extras) {
        this.extras.putAll(extras);
    }
}
