package com.galrovel.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galrovel.helper.Ads.InitializationMediationAds;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game's part for the tests and the example: the activity that Unity runs, the time
 * that passes in a game, and the messages that the game received.
 */
public final class GameHost {
    private GameHost() {
    }

    public static Activity startUnity() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** The game's start: Unity's activity, then the ad SDK's start-up, let run to its end. */
    public static Activity startGame() {
        Activity game = startUnity();
        InitializationMediationAds.onCreate(game);
        advance(0);
        return game;
    }

    /** The banner's container, the one view that the plug-in adds to Unity's activity. */
    public static FrameLayout banner(Activity game) {
        return (FrameLayout) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static List<String> received() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
