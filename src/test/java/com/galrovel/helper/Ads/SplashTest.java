/*
 * Launches GalrovelSplashAds under Robolectric and checks that one splash ad view is put into its
 * container. It then checks when the game's UnityPlayerActivity is started and the splash
 * finishes: 3 s after launch, or, if the ad was tapped, 10 s after the dismissal.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static GalrovelSplashAds launch() {
        // setup takes the activity through create, start and resume; advance(0) then runs what was
        // queued on the main looper so the splash ad is in place.
        GalrovelSplashAds splash = Robolectric.buildActivity(GalrovelSplashAds.class).setup().get();
        advance(0);
        return splash;
    }

    private static ViewGroup container(GalrovelSplashAds splash) {
        return splash.findViewById(R.id.splash_container);
    }

    /**
     * Robolectric's getNextStartedActivity takes the intent off its queue, so this check can
     * succeed only once per started activity.
     */
    private static void assertGameStarted(GalrovelSplashAds splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdLeadsIntoTheGameAtItsDismissal() {
        GalrovelSplashAds splash = launch();
        assertEquals(1, container(splash).getChildCount());
        advance(2.9);
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(0.1);
        assertGameStarted(splash);
    }

    @Test
    public void afterATapTheGameStartsTenSecondsAfterTheDismissal() {
        GalrovelSplashAds splash = launch();
        container(splash).getChildAt(0).performClick();
        // This is 3 s to the dismissal plus 9.9 s: the game has not started and the splash is not
        // finishing yet; the last 0.1 s starts it.
        advance(3 + 9.9);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        advance(0.1);
        assertGameStarted(splash);
    }
}
