/*
 * Drives the app under Robolectric and prints its visible view tree twice. The first print comes
 * after start, once the ad loads have finished. The second comes after asking the helper for the
 * entry interstitial, followed by the standard ad's dialog if one is showing. The test asserts
 * nothing: the printed tree is its output.
 */
package com.app.classes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.helper.interstitial.InterstitialHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the system would, outside the test run:
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        GlavnaActivity activity = Robolectric.buildActivity(GlavnaActivity.class).setup().get();
        // Runs the tasks posted to the main looper, so the ad loads started in onStart finish
        // before the first print.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== GlavnaActivity, ads loaded");
        print(activity.getWindow().getDecorView(), "");

        activity.interstitialHelper.CallInterstitial(activity, InterstitialHelper.INTERSTITIAL_ON_ENTRY);
        System.out.println("== after CallInterstitial(" + InterstitialHelper.INTERSTITIAL_ON_ENTRY + ")");
        print(activity.getWindow().getDecorView(), "");
        // The standard ad shows in its own Dialog window, outside the activity's decor view, so
        // its tree must be printed on its own.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView(), "dialog ");
        }
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped along with their children, so the native ad does not
        // appear until it has been shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Prints the resource entry name, e.g. @native_ad_close, and nothing for views without an
        // id.
        String id = view.getId() != View.NO_ID ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
