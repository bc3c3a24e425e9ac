package com.galrovel.helper;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Facts about the app that the game runs in.
 */
public class Helper {
    /**
     * The application label of the activity that Unity runs.
     */
    public static String GetAppName() {
        Activity activity = UnityPlayer.currentActivity;
        return activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
    }
}
