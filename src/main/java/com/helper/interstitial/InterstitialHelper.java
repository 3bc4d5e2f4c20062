/*
 * Decides when to show a full-screen ad and which of two kinds to show: a standard AdMob
 * interstitial or a native full-screen view found in the activity layout. The constructor stores a
 * last-ad time just past the 30-second gap and starts loading both kinds. CallInterstitial then
 * checks that no ad is showing and the gap has passed, picks an order from the location and remote
 * config, and falls back to the other kind when the first isn't loaded. Open and close callbacks
 * from both kinds go through setInterstitialShown, and each close reloads that kind. A 59-minute
 * timer after each AdMob load marks the ad stale so the next load request replaces it.
 */
package com.helper.interstitial;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.app.classes.GlavnaActivity;
import com.app.classes.R;
import com.app.classes.Utils;
import com.fenredex.EntryData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.helper.nativeads.AdMobNativeFullScreenInterstitial;
import com.helper.remoteconfig.RemoteConfigHelper;

public class InterstitialHelper   {

    /**
     * Set by the constructor and cleared in onDestroy. Loading and the null checks in
     * CallInterstitial and setInterstitialShown all read it, so after onDestroy no new ad is
     * offered.
     */
    public Activity activityInstance = null;

    /**
     * Created lazily on the first load and reused for the life of the helper; its listener is
     * attached only at creation.
     */
    private InterstitialAd ad_mob_interstitialAd;

    SharedPreferences sp;
    /**
     * Key in the app's default shared preferences, so the stored time is shared by every helper
     * instance, and each constructor overwrites it.
     */
    private final String KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD = "KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD";

    /**
     * Minimum gap in milliseconds (30 s) that CallInterstitial requires between the stored time
     * and now.
     */
    private final long MIN_TIME_BETWEEN_ADS = 30000;


    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;

    /**
     * True from an ad's open callback until its close callback; while true, CallInterstitial shows
     * nothing.
     */
    private  boolean interstitialShown = false;
    /**
     * Location keys matched with equals in CallInterstitial. Any other string passes the checks
     * but shows no ad, and the location is also handed to impression and click logging.
     */
    public static final String INTERSTITIAL_ON_ENTRY = "ulaz";
    public static final String INTERSTITIAL_ON_SET = "set_as_rngt";

    /**
     * Must run on a thread with a Looper, because the Handler field is created during
     * construction. It must also run after the activity's layout is set, because loading the
     * native ad looks up its view there.
     */
    public InterstitialHelper(Activity activity)
    {
        LogToConsole("----> Interstitial helper initialized");
        activityInstance = activity;
        interstitialShown = false;


        // Worked example for the value stored below: with a 30000 ms gap, now - 30100 gives an
        // immediate CallInterstitial a difference of about 30100, which is not below 30000, so the
        // gate passes.
        sp = PreferenceManager.getDefaultSharedPreferences(activity);
        //Store a time far enough in the past so the first ad is not held back
        sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD,System.currentTimeMillis() - MIN_TIME_BETWEEN_ADS-100).apply();



        //We will load both ads type at the beginning of app start
        loadInterstitialsOnStart();




    }

    /**
     * 59 minutes in milliseconds (59 × 60,000 = 3,540,000). After this long since a successful
     * AdMob load, the runnable marks that ad stale.
     */
    long timeForAdmobInvalidation = 3540000;

    /**
     * Set only by the runnable. loadGoogleAdmobInterstitial requests a fresh ad when this is true,
     * even if one is already loaded, and then clears it.
     */
    boolean admobTimedOut = false;


    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the helper.
     */
    Handler handlerForAdmobInvalidation = new Handler();

    Runnable runnableForAdmobInvalidation = new Runnable() {
        @Override
        public void run() {

            admobTimedOut = true;
        }
    };


    /**
     * Starts true and is cleared on the first close, so only that first close stores its time in
     * preferences.
     */
    boolean minTimeDifferenceActive = true;

    /**
     * Cancels any pending countdown before posting, so at most one is pending and each new load
     * restarts the full 59 minutes.
     */
    private void StartInvalidationHandler(){
        StopInvalidationHandler();
        handlerForAdmobInvalidation.postDelayed(runnableForAdmobInvalidation,timeForAdmobInvalidation);
    }

    /**
     * Called before showing and from onDestroy, so an ad that was shown or discarded does not
     * later set admobTimedOut.
     */
    private void StopInvalidationHandler(){

        try {
            handlerForAdmobInvalidation.removeCallbacks(runnableForAdmobInvalidation);
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Single sink for the open and close callbacks of both ad kinds. On open it logs an impression
     * for the last call location, then casts activityInstance to GlavnaActivity to call
     * ReleasePlayer, so the activity must be a GlavnaActivity or the cast throws
     * ClassCastException.
     */
    public void setInterstitialShown(boolean interstitialShown, Utils.INTERSTIAL_TYPE interstial_type)
    {

        this.interstitialShown = interstitialShown;

        if(interstitialShown==true)
        {
            if(activityInstance!=null)
            {
                Utils.LogInterstitialImpression(activityInstance,LastinterstitialCallLocation,interstial_type);
                ((GlavnaActivity)activityInstance).ReleasePlayer();
            }
        }
        else
        {
            // Example: a first close at time T stores T, so a call at T + 10,000 ms sees 10000,
            // below 30000, and returns. Later closes store nothing, so T stays, and every call
            // after T + 30,000 passes the gap check.
            if(minTimeDifferenceActive==true)
            {
                //Remember when the first interstitial was closed
                sp.edit().putLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD,System.currentTimeMillis()).apply();

            }

            minTimeDifferenceActive = false;


        }
    }


    /**
     * Initializes the Mobile Ads SDK with an empty completion listener and requests both ads
     * straight away, without waiting for initialization to finish.
     */
    private void loadInterstitialsOnStart()
    {


        MobileAds.initialize(activityInstance, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadGoogleAdmobInterstitial();
        loadNativeFullScreenInterstitial();
    }


    /**
     * Shows the native view and returns true if its ad is loaded. Otherwise it starts a load and
     * returns false so the caller can fall back to the standard ad.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed()
    {
        //Custom native interstitial

        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        } else {
            //If native fullscreen interstitial is not yet loaded let's try to load it

            loadNativeFullScreenInterstitial();
        }

        return false;


    }



    /**
     * The view is looked up and its listener set only once. findViewById returns null when the
     * layout lacks this id, and the next line would then throw NullPointerException. LoadNativeAd
     * runs on every call, with no loading or loaded check here.
     */
    private void loadNativeFullScreenInterstitial()
    {
        //Load custom native interstial ad dynamically
        if(adMobNativeFullScreenInterstitial==null)
        {
            adMobNativeFullScreenInterstitial =  activityInstance.findViewById(R.id.native_fullscreen_interstitial);
            adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                @Override
                public void onInterstitialLoaded() {

                    //Do nothing
                }

                @Override
                public void onInterstitalShown() {
                    setInterstitialShown(true, Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                }

                @Override
                public void onInterstitialFailedToLoad() {
                    LogToConsole("---> adMobNativeFullScreenInterstitial failed to load");
                }

                @Override
                public void onInterstitialClosed() {
                    setInterstitialShown(false, Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                    // Reloading on close keeps a native ad ready for the next CallInterstitial.
                    loadNativeFullScreenInterstitial();

                }

                @Override
                public void OnNativeOpened() {

                    Utils.LogInterstitialClicked(activityInstance,LastinterstitialCallLocation,Utils.INTERSTIAL_TYPE.NATIVE_FULLSCREEN_INTERSTITIAL);
                }
            });
        }

        adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance,EntryData.ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL);



    }




    /**
     * Requests a new ad only when the current one is stale, or is neither loading nor loaded, so
     * repeated failed show attempts don't stack requests. admobTimedOut is cleared whichever way
     * the check goes.
     */
    private void loadGoogleAdmobInterstitial()
    {


        LogToConsole("----> AdMOb loading....");


        if(ad_mob_interstitialAd==null)
        {
            ad_mob_interstitialAd =  new InterstitialAd(activityInstance);
            ad_mob_interstitialAd.setAdUnitId(EntryData.ADMOB_INTERSTITIAL);
            setListenersForAdMobInterstitial();

        }






        if(admobTimedOut == true || (!ad_mob_interstitialAd.isLoading()&&!ad_mob_interstitialAd.isLoaded())) {

            AdRequest adRequest = new AdRequest.Builder().build();

            ad_mob_interstitialAd.loadAd(adRequest);
        }

        admobTimedOut = false;
    }

    private void setListenersForAdMobInterstitial()
    {

        //Listen for AdMob interstitial events
        ad_mob_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LogToConsole("----> Ad mob loaded");
                // Because the countdown starts on each load, the 59 minutes run from the most
                // recent successful load.
                StartInvalidationHandler();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                // Leaving the app from the ad is logged as a click for the last call location.
                Utils.LogInterstitialClicked(activityInstance,LastinterstitialCallLocation,Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
            }

            @Override
            public void onAdOpened() {
                setInterstitialShown(true, Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
                LogToConsole("----> Ad mob opened");

            }

            @Override
            public void onAdClosed() {
                setInterstitialShown(false, Utils.INTERSTIAL_TYPE.STANDARD_INTERSTITIAL);
                LogToConsole("----> Ad mob closed");
                // Reloading on close keeps a standard ad ready for the next call.
                loadGoogleAdmobInterstitial();




            }
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                // A failure is only logged, with no retry here. The next request comes from a
                // StandardInterstitialReadyAndPlayed call that finds no loaded ad.
                super.onAdFailedToLoad(i);

                LogToConsole("----> Ad mob failed to load");
            }
        });
    }




    /**
     * Stops the countdown before showing so the shown ad is not marked stale. If nothing is
     * loaded, it starts a load and returns false for the caller's fallback.
     */
    private boolean StandardInterstitialReadyAndPlayed() {
        if(ad_mob_interstitialAd!=null && ad_mob_interstitialAd.isLoaded())
        {
            StopInvalidationHandler();
            ad_mob_interstitialAd.show();
            return true;
        }
        else {
            loadGoogleAdmobInterstitial();
        }

        return false;

    }


    /**
     * Written on every CallInterstitial, even one that is refused, and read by the impression and
     * click logs, which therefore report the most recently requested location.
     */
    private String LastinterstitialCallLocation;
    /**
     * activityMain is only tested for null; ads are shown on activityInstance.
     */
    public void CallInterstitial(Activity activityMain,String location)
    {
        LastinterstitialCallLocation = location;

        LogToConsole("----> Interstitial helper CallInterstitial called for location " + location);




            if(interstitialShown== false && activityInstance!=null && activityMain!=null)
            {
                long currentTimeMillis =System.currentTimeMillis();
                // The default matches the value the constructor stores, so a missing key also
                // passes the gap check.
                long difference = currentTimeMillis - sp.getLong(KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD, currentTimeMillis- MIN_TIME_BETWEEN_ADS-100);

                LogToConsole("----> Difference is ---> between time last shown ad was shown and current time is: " +
                        difference);

                // Nothing is shown until MIN_TIME_BETWEEN_ADS has passed since the stored time.
                if(difference < MIN_TIME_BETWEEN_ADS)
                {
                    return;
                }

                // For entry, remote config decides which kind goes first, and the other kind is
                // the fallback. Each failed try starts its own load, so when neither ad is ready
                // both get requested.
                if(location.equals(INTERSTITIAL_ON_ENTRY))
                {

                    if(RemoteConfigHelper.isInterstitialFirstOnEntry()==true)
                    {
                        if(!StandardInterstitialReadyAndPlayed())
                        {
                            CustomNativeInterstitialReadyAnPlayed();
                        }
                    }
                    else {


                        if(!CustomNativeInterstitialReadyAnPlayed())
                        {
                            StandardInterstitialReadyAndPlayed();
                        }

                    }



                }
                else if(location.equals(INTERSTITIAL_ON_SET))
                {

                    // The set location always tries the native view first, then the standard ad.
                    if(!CustomNativeInterstitialReadyAnPlayed())
                    {
                        StandardInterstitialReadyAndPlayed();
                    }


                }
            }
            else
            {
                LogToConsole("----> Interstitial helper can't show interstitial");
                if(interstitialShown==true)
                {
                    LogToConsole("----> Interstitial is allready shown");

                }
                else if(activityInstance==null)
                {
                    LogToConsole("----> Activity instance for interstitial helper is null");
                }
                else if(activityMain==null)
                {
                    LogToConsole("----> Activity for presenting interstitial helper is null");
                }
            }



    }



    /**
     * Empty body, as are onResume, onPause and onStop below, so callers can forward every
     * lifecycle step with no effect.
     */
    public void onStart(Activity activity) {


    }


    public void onResume(Activity activity) {



    }


    public void onPause(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    /**
     * Destroys the native view, drops the activity reference and cancels the countdown. After
     * this, CallInterstitial refuses to show and setInterstitialShown skips logging.
     */
    public void onDestroy() {
        LogToConsole("----> Interstitial helper onDestroy called");
        if(adMobNativeFullScreenInterstitial!=null)
        {
            adMobNativeFullScreenInterstitial.onDestroy();
        }

        activityInstance = null;
        StopInvalidationHandler();

    }

    /**
     * Returns true after closing a visible native interstitial, so the caller can consume the back
     * press; otherwise it returns false and the press proceeds as usual.
     */
    public boolean onBackPressed()
    {
        if(adMobNativeFullScreenInterstitial!=null && adMobNativeFullScreenInterstitial.isVisible())
        {
            adMobNativeFullScreenInterstitial.CloseInterstititial();
            return true;
        }
        else {
            return false;
        }
    }




    /**
     * Empty body, so every log call in this class has no effect.
     */
    private void LogToConsole(String logString)
    {
    }


}
