/*
 * Checks that a banner shown before the SDK's start-up has answered is dropped, while a banner
 * shown after it is added.
 */
package com.galrovel.helper.Ads;

import static com.galrovel.helper.GameHost.advance;
import static com.galrovel.helper.GameHost.banner;
import static com.galrovel.helper.GameHost.startUnity;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void adModulesExistOnlyOnceTheSdkHasStarted() {
        Activity game = startUnity();
        InitializationMediationAds.onCreate(game);
        InitializationMediationAds.ShowBannerAds(game);
        advance(0);
        // The first show came before the start-up answer ran, so the container stays empty; the
        // second show, made after it, adds one view.
        assertEquals(0, banner(game).getChildCount());

        InitializationMediationAds.ShowBannerAds(game);
        advance(0);
        assertEquals(1, banner(game).getChildCount());
    }
}
