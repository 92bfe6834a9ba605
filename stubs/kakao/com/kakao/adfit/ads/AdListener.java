// Stand-in for the AdFit SDK's banner listener, which no registry here serves: an ad service is
// not rebuilt. It holds only the callbacks the app's screens implement.
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
