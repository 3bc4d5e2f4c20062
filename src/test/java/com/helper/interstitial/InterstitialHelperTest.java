/*
 * Tests InterstitialHelper through a real GlavnaActivity under Robolectric. Each test starts from
 * startApp, which empties remote config, sets up the activity and idles the main looper so both
 * ads finish loading. Results are read from four places: log lines under the tags Ads and Utils,
 * the latest showing Dialog (the standard ad), the native view's visibility, and the last-ad time
 * in default shared preferences. minTimeBetweenAdsPasses moves that stored time back 30000 ms, so
 * a second ad can be asked for without waiting.
 */
package com.helper.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.app.classes.GlavnaActivity;
import com.app.classes.R;
import com.fenredex.EntryData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.helper.nativeads.AdMobNativeFullScreenInterstitial;
import com.helper.remoteconfig.RemoteConfigHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperTest {

    /**
     * The preference key for the last ad time, in epoch milliseconds, since the tests compare it
     * with System.currentTimeMillis.
     */
    private static final String LAST_AD_TIME = "KEY_TIME_WHEN_ACTIVITY_SHOWED_LAST_AD";

    private ActivityController<GlavnaActivity> controller;
    private GlavnaActivity activity;
    private InterstitialHelper helper;
    private AdMobNativeFullScreenInterstitial nativeAd;

    @Before
    public void startApp() {
        // FirebaseRemoteConfig is a process-wide singleton, so a key set by an earlier test would
        // carry over; the empty map makes isInterstitialFirstOnEntry false.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        controller = Robolectric.buildActivity(GlavnaActivity.class).setup();
        activity = controller.get();
        helper = activity.interstitialHelper;
        nativeAd = activity.findViewById(R.id.native_fullscreen_interstitial);
        // Loads complete on a later main-looper turn, so without this idle neither ad would be
        // ready in the tests.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static long adRequests(String msg) {
        // Counts exact matches among the Ads log lines; each loadAd call writes one line.
        return logs("Ads").stream().filter(msg::equals).count();
    }

    private static Dialog standardAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was made and when the latest one was dismissed, so
        // assertNull means no standard ad is on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View standardAdChild(int index) {
        ViewGroup content = standardAd().findViewById(android.R.id.content);
        // The standard ad's layout holds the ad text at index 0, where a tap counts as a click,
        // and the Close button at index 1.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    private long lastAdTime() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getLong(LAST_AD_TIME, 0);
    }

    private void minTimeBetweenAdsPasses() {
        // Moves the stored time back 30 s without waiting, e.g. a stored 500000 becomes 470000.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(LAST_AD_TIME, lastAdTime() - 30000).commit();
    }

    private void remoteInterstitialFirst() {
        // The value is a string; getBoolean parses "true".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(RemoteConfigHelper.KEY_INTERSTITIAL_FIRST_ON_ENTRY, "true"));
    }

    @Test
    public void startRequestsBothAdsAndBackdatesTheLastAdTime() {
        // startApp has already started one activity: each start requests both ads once.
        long before = System.currentTimeMillis();
        GlavnaActivity started = Robolectric.buildActivity(GlavnaActivity.class).setup().get();
        long after = System.currentTimeMillis();
        AdMobNativeFullScreenInterstitial startedNativeAd = started.findViewById(R.id.native_fullscreen_interstitial);
        assertFalse(startedNativeAd.isVisible());
        // There are two requests because startApp's activity and this one each requested once at
        // start.
        assertEquals(2, adRequests("InterstitialAd loadAd " + EntryData.ADMOB_INTERSTITIAL));
        assertEquals(2, adRequests("AdLoader loadAd " + EntryData.ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL));
        long stored = lastAdTime();
        // Start stores a time 30100 ms before now, e.g. 969900 for a start at 1000000, which is
        // why the tests can show a first ad without moving the time back.
        assertTrue(stored >= before - 30100 && stored <= after - 30100);
    }

    @Test
    public void entryAdShowsNativeFirstThenStandardStandsIn() {
        // The remote flag is false here, so entry shows the native ad first.
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        assertTrue(nativeAd.isVisible());
        assertNull(standardAd());

        activity.findViewById(R.id.native_ad_close).performClick();
        assertFalse(nativeAd.isVisible());
        minTimeBetweenAdsPasses();
        // No idle runs after the close, so any reload of the native ad is still pending when this
        // second call gets the standard ad.
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        assertNotNull(standardAd());
    }

    @Test
    public void entryAdShowsStandardFirstWhenRemoteConfigSaysSo() {
        remoteInterstitialFirst();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        assertNotNull(standardAd());
        assertFalse(nativeAd.isVisible());
        // Only the standard ad's impression is logged, with the entry location "ulaz".
        assertEquals(List.of("interstitial_impression location=ulaz type=STANDARD_INTERSTITIAL"), logs("Utils"));
    }

    @Test
    public void setAdShowsNativeFirstThenStandardStandsIn() {
        // The flag is true, yet the set location still gets the native ad first: the flag governs
        // only the entry location.
        remoteInterstitialFirst();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertTrue(nativeAd.isVisible());
        assertNull(standardAd());

        activity.findViewById(R.id.native_ad_close).performClick();
        minTimeBetweenAdsPasses();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertNotNull(standardAd());
    }

    @Test
    public void openedAdLogsItsImpressionAndReleasesThePreview() {
        // Registers 30 s of media for the ringtone URI so that MediaPlayer.create can prepare it
        // and the preview plays.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        activity.findViewById(R.id.preview_ringtone).performClick();
        MediaPlayer preview = activity.mediaPlayer;
        assertTrue(preview.isPlaying());

        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertEquals(List.of("interstitial_impression location=set_as_rngt type=NATIVE_FULLSCREEN_INTERSTITIAL"), logs("Utils"));
        assertNull(activity.mediaPlayer);
        // END state means release() ran on the preview player, not just stop().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
    }

    @Test
    public void refusesASecondAdWhileOneShowsAndAnUnknownLocation() {
        // An unknown location shows no ad of either kind.
        helper.CallInterstitial(activity, "nepoznata_lokacija");
        assertFalse(nativeAd.isVisible());
        assertNull(standardAd());

        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertNull(standardAd());
        // The second call, made while the native ad is visible, is refused, so only one impression
        // is logged.
        assertEquals(1, logs("Utils").size());
    }

    @Test
    public void closingStoresTheFirstCloseTimeReloadsAndAllowsAnotherAd30SecondsLater() throws InterruptedException {
        remoteInterstitialFirst();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        long before = System.currentTimeMillis();
        // Tapping Close dismisses the dialog, which calls onAdClosed; the idle then runs the
        // reload this close starts.
        standardAdChild(1).performClick();
        idle();
        long firstClose = lastAdTime();
        assertTrue(firstClose >= before && firstClose <= System.currentTimeMillis());
        // Two requests: one at start and one reload after the close.
        assertEquals(2, adRequests("InterstitialAd loadAd " + EntryData.ADMOB_INTERSTITIAL));
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertFalse(nativeAd.isVisible());
        // The call falls within the gap after the close, so nothing shows.
        assertNull(standardAd());

        minTimeBetweenAdsPasses();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        assertNotNull(standardAd());
        // Makes the second close happen at least 2 ms after the first, so its time cannot equal
        // firstClose.
        Thread.sleep(2);
        standardAdChild(1).performClick();
        idle();
        // The second close leaves the moved-back value in place instead of writing its own time,
        // e.g. 500000 − 30000 = 470000 stays stored.
        assertEquals(firstClose - 30000, lastAdTime());
    }

    @Test
    public void clicksOnEitherAdAreLogged() {
        remoteInterstitialFirst();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        standardAdChild(0).performClick();
        // The ad-text tap logs a click; Close then ends the standard ad, so the native ad can
        // follow.
        standardAdChild(1).performClick();
        idle();
        minTimeBetweenAdsPasses();
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        // The call-to-action tap reaches OnNativeOpened, which is logged as a native click.
        activity.findViewById(R.id.native_ad_call_to_action).performClick();
        assertEquals(List.of(
                "interstitial_impression location=ulaz type=STANDARD_INTERSTITIAL",
                "interstitial_clicked location=ulaz type=STANDARD_INTERSTITIAL",
                "interstitial_impression location=set_as_rngt type=NATIVE_FULLSCREEN_INTERSTITIAL",
                "interstitial_clicked location=set_as_rngt type=NATIVE_FULLSCREEN_INTERSTITIAL"), logs("Utils"));
    }

    @Test
    public void backClosesTheVisibleNativeAdElseGoesToTheActivity() {
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        // The first back closes the visible native ad and the activity stays open; the second back
        // reaches the activity, which finishes.
        activity.onBackPressed();
        assertFalse(nativeAd.isVisible());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void staleStandardAdIsMarkedAfter59Minutes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(58));
        assertFalse(helper.admobTimedOut);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // admobTimedOut turns true between 58 and 59 minutes of main-looper time after start.
        assertTrue(helper.admobTimedOut);
    }

    @Test
    public void afterOnDestroyTheNativeAdIsDestroyedAndNothingShows() {
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        activity.findViewById(R.id.native_ad_close).performClick();
        idle();
        minTimeBetweenAdsPasses();
        controller.pause().stop().destroy();
        // Once the activity is destroyed, a call shows neither ad, even with the gap passed.
        helper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_SET);
        assertFalse(nativeAd.isVisible());
        assertNull(standardAd());

        ActivityController<GlavnaActivity> second = Robolectric.buildActivity(GlavnaActivity.class).setup();
        idle();
        second.get().interstitialHelper.CallInterstitial(second.get(), InterstitialHelper.INTERSTITIAL_ON_SET);
        second.pause().stop().destroy();
        second.get().findViewById(R.id.native_ad_call_to_action).performClick();
        // Counts one impression per activity; the tap after the second activity is destroyed adds
        // no click, because its shown ad was destroyed.
        assertEquals(2, logs("Utils").size());
    }
}
