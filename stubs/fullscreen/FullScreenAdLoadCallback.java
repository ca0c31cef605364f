// Stand-in for the ads SDK's full-screen ad load callback.
package fullscreen;

import ads.AdLoadError;

public interface FullScreenAdLoadCallback {

    void onAdLoaded(FullScreenAd ad);

    void onAdFailedToLoad(AdLoadError error);
}
