package com.helper.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigHelper {

    public static final String KEY_INTERSTITIAL_FIRST_ON_ENTRY = "interstitial_first_on_entry";

    /**
     * true: on entry the standard interstitial goes first. false while the key has no value.
     */
    public static boolean isInterstitialFirstOnEntry() {
        return FirebaseRemoteConfig.getInstance().getBoolean(KEY_INTERSTITIAL_FIRST_ON_ENTRY);
    }
}
