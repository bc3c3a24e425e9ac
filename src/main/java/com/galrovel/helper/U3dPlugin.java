package com.galrovel.helper;

import com.unity3d.player.UnityPlayer;

/**
 * Callbacks from the ad modules to the game. Each sends its own name as the method, with the
 * boolean as the message, to the game object that receives the plug-in's callbacks.
 */
public class U3dPlugin {
    public static final String GAME_OBJECT = "U3dPlugin";

    public static void Android_BannerClickFinshedAdsCallBack(boolean finished) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_BannerClickFinshedAdsCallBack", String.valueOf(finished));
    }

    public static void Android_InterstitialFinishedAdsCallBack(boolean finished) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_InterstitialFinishedAdsCallBack", String.valueOf(finished));
    }

    public static void Android_RewardVideoFinishedAdsCallBack(boolean finished) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_RewardVideoFinishedAdsCallBack", String.valueOf(finished));
    }

    public static void Android_RewardVideoCloseFinishedAdsCallBack(boolean finished) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Android_RewardVideoCloseFinishedAdsCallBack", String.valueOf(finished));
    }
}
