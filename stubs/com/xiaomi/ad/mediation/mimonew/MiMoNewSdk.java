// Stand-in for the ad mediation SDK (an ad service, not rebuilt): start-up always succeeds,
// answered on the main thread.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init " + appId + " for " + appName);
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
