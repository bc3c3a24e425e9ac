/*
 * Checks the reward video's callbacks in three cases: not yet loaded, watched to the end, and
 * failing to show into a finishing activity. Each case answers with a finished flag followed by a
 * close flag. The test also checks when availability returns after each case.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void rewardVideoAnswersAtOnceWhenNotReadyAndRewardsAWatchedVideo() {
        Activity game = startGame();
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(game));
        // Nothing is loaded yet, so both callbacks arrive at once, with no advance needed:
        // finished false, then close true.
        InitializationMediationAds.ShowRewardVideoAds(game);
        assertEquals(Arrays.asList(
                "U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false)",
                "U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true)"), received());

        // The first load lands at exactly 10 s: after 9.9 s the video is still unavailable, and
        // 0.1 s more makes it available.
        advance(9.9);
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(game));
        advance(0.1);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(game));

        InitializationMediationAds.ShowRewardVideoAds(game);
        advance(0);
        // The watched video adds finished true, then close true, after the first pair.
        assertEquals(Arrays.asList(
                "U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false)",
                "U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true)",
                "U3dPlugin.Android_RewardVideoFinishedAdsCallBack(true)",
                "U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true)"), received());
        // The next video loads as soon as this one has closed.
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(game));

        // A video that fails to show answers at once and loads again 10 s later.
        game.finish();
        // The finishing activity makes the show fail. It is answered with false and then true, and
        // no video is available until 10 s later.
        InitializationMediationAds.ShowRewardVideoAds(game);
        advance(0);
        // subList(4, ...) skips the four messages from the two earlier shows, leaving only this
        // show's pair.
        assertEquals(Arrays.asList(
                "U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false)",
                "U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true)"), received().subList(4, received().size()));
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(game));
        advance(10);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(game));
    }
}
