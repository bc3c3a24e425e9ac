/*
 * Walks through one whole session in order under Robolectric: the splash hands over to the game
 * after 3 s, then the SDK starts up. The banner is shown and tapped, the loads finish after 10 s,
 * and the interstitial and reward video are shown. The test-suite dialog is opened, the banner is
 * hidden and the lifecycle calls are made. Before each step's label, it prints the game messages
 * logged since the previous label.
 */
package com.galrovel.helper;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.banner;
import static com.galrovel.helper.GameHost.received;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galrovel.helper.Ads.GalrovelSplashAds;
import com.galrovel.helper.Ads.InitializationMediationAds;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The start: plays the game's part, and Android's for the splash, under Robolectric, and prints
 * each step and every message that the game received. Run it with
 * {@code mvn -B test -Dtest=UnityHostExample}; its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * Index of the first message from received() not yet printed; received() returns the whole log
     * every time, so this index keeps any message from being printed twice.
     */
    private int printed;

    /**
     * The messages printed here were caused by the previous step, so each one appears just under
     * that step's label and before the new label.
     */
    private void step(String what) {
        List<String> messages = received();
        for (; printed < messages.size(); printed++) {
            System.out.println("     game received " + messages.get(printed));
        }
        System.out.println(what);
    }

    @Test
    public void play() {
        step("Android launches GalrovelSplashAds");
        GalrovelSplashAds splash = Robolectric.buildActivity(GalrovelSplashAds.class).setup().get();
        advance(3);
        // This is the intent the splash started the game with; passing it to buildActivity below
        // starts the game the way Android would.
        Intent next = shadowOf(splash).getNextStartedActivity();
        step("3 s: splash finishing " + splash.isFinishing() + ", starts " + next.getComponent().getClassName());
        // Creating this activity makes it UnityPlayer.currentActivity, the activity that
        // Helper.GetAppName reads.
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();

        step("InitializationMediationAds.onCreate");
        InitializationMediationAds.onCreate(game);
        // advance(0) lets the posted start-up answer run before the banner is asked for;
        // StartUpTest shows that a banner shown earlier is dropped.
        advance(0);
        step("ShowBannerAds");
        InitializationMediationAds.ShowBannerAds(game);
        advance(0);
        step("banner views at the bottom: " + banner(game).getChildCount() + "; the player taps the banner");
        banner(game).getChildAt(0).performClick();

        step("InterstitialAdAvilable: " + InitializationMediationAds.InterstitialAdAvilable(game)
                + ", RewardVideoIsAvailable: " + InitializationMediationAds.RewardVideoIsAvailable(game));
        // Ten seconds of main-looper time let the interstitial and reward loads finish, so both
        // checks below report true.
        advance(10);
        step("10 s later, InterstitialAdAvilable: " + InitializationMediationAds.InterstitialAdAvilable(game)
                + ", RewardVideoIsAvailable: " + InitializationMediationAds.RewardVideoIsAvailable(game));
        step("ShowInterstitialAds");
        InitializationMediationAds.ShowInterstitialAds(game);
        // As in InterstitialTest, this first show plays the full-screen video and leaves the image
        // interstitial loaded.
        advance(0);
        step("ShowRewardVideoAds");
        InitializationMediationAds.ShowRewardVideoAds(game);
        advance(0);

        step("ShowTestSuitAds");
        InitializationMediationAds.ShowTestSuitAds(game);
        ShadowAlertDialog suite = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        step("dialog " + suite.getTitle() + " lists " + Arrays.toString(suite.getItems()) + "; the player taps Interstitial");
        // Row 1 is the interstitial; the video has been used, so this tap shows the image
        // interstitial.
        suite.clickOnItem(1);
        advance(0);

        step("HideBanner");
        InitializationMediationAds.HideBanner(game);
        step("banner views: " + banner(game).getChildCount() + "; onPause, onResume, onBackPressed, onDestroy");
        // Nothing after these calls is checked; onDestroy comes last, and LifecycleTest shows that
        // it releases the banner and the image interstitial.
        InitializationMediationAds.onPause();
        InitializationMediationAds.onResume();
        InitializationMediationAds.onBackPressed();
        InitializationMediationAds.onDestroy();
        step("game over");
    }
}
