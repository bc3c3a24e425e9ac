/*
 * Checks the order in which InitializationMediationAds serves interstitials: the full-screen video
 * goes first, then the image interstitial. Each format stays unavailable once shown until both
 * reload 30 s later. A video that fails to render reloads after 10 s instead.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.received;
import static com.galrovel.helper.GameHost.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void videoShowsFirstThenTheImageAndBothLoadAgainThirtySecondsLater() {
        Activity game = startGame();
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(game));
        // Right after start-up nothing is loaded; after 10 s of main-looper time an interstitial
        // is available.
        advance(10);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(game));

        InitializationMediationAds.ShowInterstitialAds(game);
        advance(0);
        assertFalse(GalrovelFullScreneVideoAds.InterstitialAdAvilable());
        assertTrue(GalrovelInterstitialAds.InterstitialAdAvilable());

        // With the video used up, this second show plays the image interstitial, which leaves
        // neither format available.
        InitializationMediationAds.ShowInterstitialAds(game);
        advance(0);
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(game));
        // The dismissed image is not shown again before the next load.
        GalrovelInterstitialAds.ShowInterstitial(game);
        advance(0);
        // Two finished callbacks arrive, one for the video and one for the image; the direct
        // ShowInterstitial call on the dismissed image adds none.
        assertEquals(Collections.nCopies(2, "U3dPlugin.Android_InterstitialFinishedAdsCallBack(true)"), received());

        // 29.9 s after the shows nothing has reloaded; the next 0.1 s reaches 30 s and brings back
        // both the video and the image.
        advance(29.9);
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(game));
        advance(0.1);
        assertTrue(GalrovelFullScreneVideoAds.InterstitialAdAvilable());
        assertTrue(GalrovelInterstitialAds.InterstitialAdAvilable());

        // A video that fails to render loads again 10 s later.
        game.finish();
        // The activity is finishing, so the stub's video reports a render failure instead of
        // playing, and the reload comes 10 s later rather than 30.
        InitializationMediationAds.ShowInterstitialAds(game);
        advance(9.9);
        assertFalse(GalrovelFullScreneVideoAds.InterstitialAdAvilable());
        advance(0.1);
        assertTrue(GalrovelFullScreneVideoAds.InterstitialAdAvilable());
    }
}
