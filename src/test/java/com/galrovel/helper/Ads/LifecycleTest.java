/*
 * Checks that onDestroy removes the banner's view and releases the loaded image interstitial.
 * After that, a later interstitial show adds no second finished callback.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.banner;
import static com.galrovel.helper.GameHost.received;
import static com.galrovel.helper.GameHost.startGame;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void onDestroyReleasesTheLoadedBannerAndInterstitial() {
        Activity game = startGame();
        InitializationMediationAds.ShowBannerAds(game);
        advance(10);
        // The video goes first; the loaded image interstitial is left for after onDestroy.
        InitializationMediationAds.ShowInterstitialAds(game);
        advance(0);

        InitializationMediationAds.onDestroy();
        assertEquals(0, banner(game).getChildCount());
        InitializationMediationAds.ShowInterstitialAds(game);
        advance(0);
        // Only the video's callback is present; the show after onDestroy adds no message, because
        // the released image interstitial fails to render.
        assertEquals(Arrays.asList("U3dPlugin.Android_InterstitialFinishedAdsCallBack(true)"), received());
    }
}
