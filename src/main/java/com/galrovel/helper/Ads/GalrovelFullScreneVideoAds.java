/*
 * Loads and shows one full-screen video interstitial through the mediation SDK and reports its
 * close to U3dPlugin. onCreate builds the listeners, then the loader, then schedules the first
 * load 10 s later. Every load runs from a Handler posted on the UI thread. The load listener
 * stores the ad and sets isReady, and ShowInterstitial clears isReady and shows it. isReady drops
 * at the show request, but the stored ad is dropped only at close, render failure or load error,
 * which then schedule the next load.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

/**
 * galrovel FullScreen video Ads manager class
 *
 * All state is static, so one full-screen ad slot is shared by every caller. Each call to
 * onCreate replaces the loader and both listeners.
 */
public class GalrovelFullScreneVideoAds {

    private static String TAG;
    /**
     * True from a successful load until the next ShowInterstitial that passes its check; it is
     * what InterstitialAdAvilable reports.
     */
    private static boolean isReady;
    private static MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
    /**
     * Held from load until close, render failure or load error, so it outlives isReady while the
     * ad is on screen.
     */
    private static MMFullScreenInterstitialAd _mmFullScreenInterstitialAd;

    private  static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener;
    private  static MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener fullScreenInterstitialAdInteractionListener;

    public static void onCreate(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TAG = "Galrovel Ads GalrovelInterstitialAds >";
                // Listeners are built before the loader and the load, since the load passes
                // fullScreenInterstitialAdListener and would otherwise hand over the value from an
                // earlier onCreate or null.
                SetInterstititalListener(activity);
                mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, GalrovelIEvnValues.interstitialVideoAdsKey);
                mmAdFullScreenInterstitial.onCreate();
                LoadInterstialAd(activity, 10000);

            }
        });


    }

    private static void LoadInterstialAd(final Activity activity, final long delayMillis) {
        // Posting through runOnUiThread makes the no-argument Handler bind to the main looper, so
        // the delayed load runs on the UI thread whatever thread the caller is on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A held ad is cleared only by a load error, a render failure or a close.
                        // Until then every scheduled load does nothing, so retries cannot stack a
                        // second loaded ad.
                        if(_mmFullScreenInterstitialAd!=null)
                        {
                            return;
                        }
                        GalrovelLogger.LogDebug(TAG, "开始加载广告了");
                        // Skipped when onCreate has not created the loader yet; no retry is
                        // scheduled in that case.
                        if (mmAdFullScreenInterstitial != null) {
                            MMAdConfig config = new MMAdConfig();
                            config.supportDeeplink = true;
                            config.setInsertActivity(activity);
                            mmAdFullScreenInterstitial.load(config, fullScreenInterstitialAdListener);
                        }
                    }
                }, delayMillis);
            }
        });
    }

    private static void SetInterstititalListener(final Activity activity) {
        fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 加载成功");
                isReady=true;
                _mmFullScreenInterstitialAd= mmFullScreenInterstitialAd;
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 加载失败：" + mmAdError.errorMessage + " , errorCode: " + mmAdError.errorCode
                        + " , externalErrorCode: " + mmAdError.externalErrorCode);
                // Clears any held ad so the retry scheduled 10000 ms later is not stopped by the
                // guard; isReady is left as it was.
                _mmFullScreenInterstitialAd=null;
                LoadInterstialAd(activity, 10000);
            }
        };

        fullScreenInterstitialAdInteractionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 展示成功");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 被点击");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 播放完成");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 关闭");
                // Both are cleared before notifying U3dPlugin, so availability reads false during
                // the callback and the next load can pass its guard.
                isReady=false;
                _mmFullScreenInterstitialAd=null;
                U3dPlugin.Android_InterstitialFinishedAdsCallBack(true);
                // After a close the next load waits 30000 ms, three times the 10000 ms used after
                // failures.
                LoadInterstialAd(activity, 30000);
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 点击跳过");

            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 播放失败");
                // isReady is already false from ShowInterstitial; dropping the ad lets the 10000
                // ms retry load again, with no U3dPlugin callback.
                _mmFullScreenInterstitialAd=null;
                LoadInterstialAd(activity, 10000);
            }
        };
    }

    public static void ShowInterstitial(final Activity activity) {

        Log.e(TAG, "开始展示插屏了");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three must hold; if any fails the request is dropped with no callback and no
                // load is scheduled.
                if (mmAdFullScreenInterstitial != null && _mmFullScreenInterstitialAd!=null && isReady) {
                    // Cleared before showAd so a repeat call while the ad is on screen fails the
                    // check.
                    isReady=false;
                    // The interaction listener is attached just before showing, so close and
                    // render-failure handling only start once an ad is shown.
                    _mmFullScreenInterstitialAd.setInteractionListener(fullScreenInterstitialAdInteractionListener);
                    _mmFullScreenInterstitialAd.showAd(activity);
                }
            }
        });
    }

    public static void onDestroy() {
    }

    public static void onBackPressed() {
    }

    public static boolean InterstitialAdAvilable() {
        return isReady;
    }
}
