/*
 * Builds a titled list dialog on the UI thread whose rows name the three ad formats. The
 * interstitial and reward rows end in a ready or not-ready mark, taken from what
 * InitializationMediationAds reports for this activity. Tapping a row passes the same activity to
 * that format's show method on InitializationMediationAds.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Test suite: a dialog that lists the plug-in's ad formats and shows the one that is tapped.
 */
public class GalrovelTestSuitAds {

    public static void ShowTestSuitAds(final Activity activity) {
        // AlertDialog must be built and shown on the UI thread, so the work is posted with
        // runOnUiThread and the method can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readiness is read once, when the dialog is built, so the marks stay as they were
                // while the dialog is open; reopen it to see them change.
                String[] formats = {
                        "Banner",
                        "Interstitial" + ReadyState(InitializationMediationAds.InterstitialAdAvilable(activity)),
                        "Reward video" + ReadyState(InitializationMediationAds.RewardVideoIsAvailable(activity))
                };
                new AlertDialog.Builder(activity)
                        .setTitle("Test Suite")
                        .setItems(formats, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped row's index in formats: 0 is the banner, 1
                                // the interstitial, and any other value, in practice 2, the reward
                                // video.
                                if (which == 0) {
                                    InitializationMediationAds.ShowBannerAds(activity);
                                } else if (which == 1) {
                                    InitializationMediationAds.ShowInterstitialAds(activity);
                                } else {
                                    InitializationMediationAds.ShowRewardVideoAds(activity);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    private static String ReadyState(boolean ready) {
        return ready ? " (ready)" : " (not ready)";
    }
}
