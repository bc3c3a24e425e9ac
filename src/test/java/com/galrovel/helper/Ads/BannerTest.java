/*
 * Drives the banner through InitializationMediationAds under Robolectric and checks the result
 * through GameHost. The container spans the width at the bottom and holds one view, and a repeat
 * show still leaves one view. A tap sends the click callback with true, and hiding empties the
 * container.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.banner;
import static com.galrovel.helper.GameHost.received;
import static com.galrovel.helper.GameHost.startGame;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerShowsAtTheBottomOnceHidesAndReportsATap() {
        Activity game = startGame();
        InitializationMediationAds.ShowBannerAds(game);
        // The load and show are queued on the main looper, so the banner's view appears only after
        // advance runs that work.
        advance(0);
        FrameLayout container = banner(game);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(1, container.getChildCount());

        // A second show replaces the banner rather than stacking another.
        InitializationMediationAds.ShowBannerAds(game);
        advance(0);
        assertEquals(1, container.getChildCount());

        // performClick fires the click listener set on the banner view, which is how the test
        // stands in for a tap.
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("U3dPlugin.Android_BannerClickFinshedAdsCallBack(true)"), received());

        InitializationMediationAds.HideBanner(game);
        assertEquals(0, container.getChildCount());
    }
}
