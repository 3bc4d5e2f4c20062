/*
 * Writes interstitial impression and click events to the Android log under tag Utils, one line
 * each, carrying location and ad type; the tests match these exact lines.
 */
package com.app.classes;

import android.app.Activity;
import android.util.Log;

public class Utils {

    public enum INTERSTIAL_TYPE {STANDARD_INTERSTITIAL, NATIVE_FULLSCREEN_INTERSTITIAL}

    private static final String TAG = "Utils";

    public static void LogInterstitialImpression(Activity activity, String location, INTERSTIAL_TYPE interstial_type) {
        Log.i(TAG, "interstitial_impression location=" + location + " type=" + interstial_type);
    }

    public static void LogInterstitialClicked(Activity activity, String location, INTERSTIAL_TYPE interstial_type) {
        Log.i(TAG, "interstitial_clicked location=" + location + " type=" + interstial_type);
    }
}
