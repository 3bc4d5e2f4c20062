/*
 * Shows one AdMob native ad full-screen over the activity. The view inflates its layout and stays
 * hidden until shown. LoadNativeAd fetches a single ad into loadedNativeAd. ShowInterstitial moves
 * that ad to shownNativeAd, binds its headline and call to action, and makes the view visible.
 * CloseInterstititial hides the view and destroys the shown ad. Every event goes to the registered
 * AdMobNativeFullScreenInterface, which the callbacks call without a null check, so it must be set
 * before LoadNativeAd. Calls run in this order: set the interface, load, check isNativeAdLoaded,
 * show, close. onDestroy frees whichever ads are still held.
 */
package com.helper.nativeads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.classes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * A native AdMob ad shown full-screen over the activity, as an interstitial. It sits hidden in
 * the layout until ShowInterstitial.
 */
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    public interface AdMobNativeFullScreenInterface {
        void onInterstitialLoaded();

        void onInterstitalShown();

        void onInterstitialFailedToLoad();

        void onInterstitialClosed();

        void OnNativeOpened();
    }

    private AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    private final UnifiedNativeAdView nativeAdView;
    private AdLoader adLoader;
    private UnifiedNativeAd loadedNativeAd;
    private UnifiedNativeAd shownNativeAd;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.native_fullscreen_interstitial, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        // The close button in the inflated layout is the view's own way out; back-key closing goes
        // through the activity and the helper.
        findViewById(R.id.native_ad_close).setOnClickListener(v -> CloseInterstititial());
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    public void LoadNativeAd(Activity activity, String adUnitId) {
        // Skips the request while an ad waits unshown or a load is still running, so
        // loadedNativeAd never holds two ads and a second request is not sent.
        if (loadedNativeAd != null || (adLoader != null && adLoader.isLoading())) {
            return;
        }
        adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    loadedNativeAd = unifiedNativeAd;
                    // Runs once the ad arrives; the listener learns through isNativeAdLoaded that
                    // an ad is ready.
                    adMobNativeFullScreenInterface.onInterstitialLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        // An open, for example a tap on the registered call to action, is reported
                        // here; the tests see it logged as a native click.
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return loadedNativeAd != null;
    }

    public void ShowInterstitial() {
        // Moving the ad out of loadedNativeAd makes isNativeAdLoaded false, so the next
        // LoadNativeAd can fetch a fresh ad. Precondition: an ad is loaded, or getHeadline below
        // is called on null.
        shownNativeAd = loadedNativeAd;
        loadedNativeAd = null;
        ((TextView) findViewById(R.id.native_ad_headline)).setText(shownNativeAd.getHeadline());
        Button callToAction = findViewById(R.id.native_ad_call_to_action);
        callToAction.setText(shownNativeAd.getCallToAction());
        // The call-to-action view is registered before setNativeAd, so the ad view knows which
        // view reports clicks.
        nativeAdView.setCallToActionView(callToAction);
        nativeAdView.setNativeAd(shownNativeAd);
        setVisibility(VISIBLE);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void CloseInterstititial() {
        setVisibility(GONE);
        // Destroying the shown ad stops it reporting clicks. Precondition: an ad is shown, since
        // shownNativeAd is dereferenced.
        shownNativeAd.destroy();
        shownNativeAd = null;
        adMobNativeFullScreenInterface.onInterstitialClosed();
    }

    /**
     * Frees both the waiting ad and the shown ad; after this, a tap on the call to action reports
     * nothing, which afterOnDestroyTheNativeAdIsDestroyedAndNothingShows checks.
     */
    public void onDestroy() {
        if (loadedNativeAd != null) {
            loadedNativeAd.destroy();
        }
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
    }
}
