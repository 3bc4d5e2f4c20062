// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
// A tap on the registered call-to-action view is reported as a click on the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    private View callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        callToActionView.setOnClickListener(v -> unifiedNativeAd.recordClick());
    }
}
