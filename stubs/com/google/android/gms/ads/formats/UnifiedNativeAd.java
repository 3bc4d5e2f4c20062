// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
// A destroyed ad reports no more clicks.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    private final String headline;
    private final String callToAction;
    private AdListener adListener;

    /**
     * The real UnifiedNativeAd has no public constructor; this one lets AdLoader create ads.
     */
    public UnifiedNativeAd(String headline, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void destroy() {
        adListener = null;
    }

    void recordClick() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
