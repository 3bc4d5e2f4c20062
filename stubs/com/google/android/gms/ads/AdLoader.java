// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
// A native load completes on the main looper and hands its listener an ad with a headline and a call to action.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "AdLoader loadAd " + builder.adUnitId);
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            builder.onUnifiedNativeAdLoadedListener.onUnifiedNativeAdLoaded(
                    new UnifiedNativeAd("Native ad " + builder.adUnitId, "Open", builder.adListener));
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            onUnifiedNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
