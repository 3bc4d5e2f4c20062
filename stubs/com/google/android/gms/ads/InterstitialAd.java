// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
// A load completes on the main looper; show() presents the ad in a full-screen Dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The load here succeeds on the next main-looper turn and never calls onAdFailedToLoad, unlike
     * the real SDK, which fetches over the network and can fail.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "InterstitialAd loadAd " + adUnitId);
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(context);
        ad.setText("Interstitial ad " + adUnitId);
        ad.setTextSize(24);
        ad.setOnClickListener(v -> adListener.onAdLeftApplication());
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ad);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> adListener.onAdClosed());
        dialog.show();
        adListener.onAdOpened();
    }
}
