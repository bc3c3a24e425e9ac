/*
 * Opens the test-suite dialog before and after the ads load and checks its title and its row
 * labels with their ready marks. It then taps the reward row and checks that the reward video is
 * shown.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.received;
import static com.galrovel.helper.GameHost.startGame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TestSuiteTest {

    @Test
    public void testSuiteListsTheFormatsWithTheirStateAndShowsTheTappedOne() {
        Activity game = startGame();
        InitializationMediationAds.ShowTestSuitAds(game);
        // Under Robolectric the test runs on the main thread, so runOnUiThread builds the dialog
        // at once and getLatestAlertDialog returns it.
        ShadowAlertDialog suite = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Test Suite", suite.getTitle());
        assertArrayEquals(new CharSequence[] {"Banner", "Interstitial (not ready)", "Reward video (not ready)"},
                suite.getItems());

        // After 10 s both full-screen formats have loaded, so a newly built dialog shows both as
        // ready.
        advance(10);
        InitializationMediationAds.ShowTestSuitAds(game);
        suite = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[] {"Banner", "Interstitial (ready)", "Reward video (ready)"},
                suite.getItems());
        // Row 2 is the reward video; a loaded video sends finished true and then close true, and
        // nothing else.
        suite.clickOnItem(2);
        advance(0);
        assertEquals(Arrays.asList(
                "U3dPlugin.Android_RewardVideoFinishedAdsCallBack(true)",
                "U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true)"), received());
    }
}
