/*
 * Runs the start screen. A button plays the default ringtone through a MediaPlayer kept in a
 * public field. An InterstitialHelper, built in onCreate, receives each lifecycle step and the
 * back key. The player is created only after ReleasePlayer clears any earlier one, so the activity
 * holds at most one player at a time.
 */
package com.app.classes;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.helper.interstitial.InterstitialHelper;

/**
 * The app's start: shows the ringtone preview button and the hidden native full-screen ad, and
 * hands its lifecycle to InterstitialHelper.
 */
public class GlavnaActivity extends Activity {

    public InterstitialHelper interstitialHelper;
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glavna);
        findViewById(R.id.preview_ringtone).setOnClickListener(v -> {
            // Stops and frees the player from an earlier tap first, so repeated taps do not stack
            // players.
            ReleasePlayer();
            mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // MediaPlayer.create returns null when it cannot prepare the URI, for example when no
            // default ringtone is set.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        // Built after setContentView, so the ad views from the layout already exist when the
        // helper is created.
        interstitialHelper = new InterstitialHelper(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        interstitialHelper.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        interstitialHelper.onResume(this);
    }

    @Override
    protected void onPause() {
        interstitialHelper.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        interstitialHelper.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        interstitialHelper.onDestroy();
        ReleasePlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The helper returns true when it used the key itself, as by closing a visible native ad;
        // only otherwise does the activity handle back and finish.
        if (!interstitialHelper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing when no player exists, and nulls the field so that a later call, such as the
     * one in onDestroy after a tap, skips the player.
     */
    public void ReleasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
