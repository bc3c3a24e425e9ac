/*
 * Loads and shows a rewarded video through the mediation SDK and reports the outcome to U3dPlugin.
 * onCreate waits 10 s, enables hardware acceleration on the window, builds the listeners and the
 * loader, and loads at once. The load listener stores the ad and sets isReady. ShowRewardVideo
 * attaches the interaction listener and shows the ad, and its completion and close decide whether
 * a reward is reported. Each path that ends a show clears the stored ad and loads again:
 * immediately after a close, and 10000 ms after an error.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

/**
 * galrovel mediationn video Ads manager class
 */
public class GalrovelMediationAds {

    private static String TAG;

    /**
     * Retry delay of 10000 ms, used after a load failure, a show error and a show request that
     * finds no ad.
     */
    private static Long DelayLoadTimeMillis = 10000L;
    private static MMAdRewardVideo mmAdRewardVideo;
    /**
     * Held from load until an error or a close; while set, LoadReardVideo returns without
     * requesting.
     */
    private static MMRewardVideoAd _mmRewardVideoAd;
    private static MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener;
    private static MMRewardVideoAd.RewardVideoAdInteractionListener rewardVideoAdInteractionListener;

    private static boolean isReady;
    /**
     * Set when the video completes and read at close to choose the reward result; reset at every
     * show and close.
     */
    private static boolean isRewardFinish;

    public static void onCreate(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TAG = "Galrovel Ads GalrovelMediationAds >";

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hardware acceleration flag is set on the window before the loader is
                        // created. During the 10000 ms wait mmAdRewardVideo is null, so a show
                        // request takes the no-ad branch and its retry does nothing.
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                        SetYUMIMediaListener(activity);
                        mmAdRewardVideo = new MMAdRewardVideo(activity, GalrovelIEvnValues.mediationAdsKey);
                        mmAdRewardVideo.onCreate();
                        LoadReardVideo(activity);
                    }
                }, 10000);

            }
        });


    }

    private static void LoadReardVideo(final Activity activity) {
        // Runs on the caller's thread, unlike DelayLoadRewardVideo. The held-ad check turns
        // retries into no-ops once an ad is stored; it does not cover a request still in flight.
        if (_mmRewardVideoAd != null) {
            return;
        }
        if (mmAdRewardVideo != null) {
            MMAdConfig config = new MMAdConfig();
            config.imageWidth = 1080;
            config.imageHeight = 1920;
            // Reward count and name are sent with every request; the reward reported to U3dPlugin
            // comes only from video completion, not from onAdReward.
            config.rewardCount = 5;
            config.rewardName = "金币";
            config.userId = "test1234";
            config.setRewardVideoActivity(activity);
            mmAdRewardVideo.load(config, rewardVideoAdListener);
        }

    }

    private static void SetYUMIMediaListener(final Activity activity) {
        rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                isReady = true;
                _mmRewardVideoAd = mmRewardVideoAd;
                GalrovelLogger.LogDebug(TAG, "Reward video load 加载成功");
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                // isReady is left as it was; the ad is cleared and the load retried after
                // DelayLoadTimeMillis.
                GalrovelLogger.LogDebug(TAG, "Reward video load 加载失败：" + mmAdError.errorMessage + " , errorCode: " + mmAdError.errorCode
                        + " , externalErrorCode: " + mmAdError.externalErrorCode);
                _mmRewardVideoAd = null;
                DelayLoadRewardVideo(activity, DelayLoadTimeMillis);
            }
        };

        rewardVideoAdInteractionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 展示成功");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 被点击");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 展示失败");
                // Sends false then true, the same pair as a show with no ad ready, and retries
                // after 10000 ms.
                _mmRewardVideoAd = null;
                U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                DelayLoadRewardVideo(activity, DelayLoadTimeMillis);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 播放完成");
                isRewardFinish = true;
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 关闭");
                // Example: onAdVideoComplete then onAdClosed reports true; a close with no
                // completion before it reports false.
                if (isRewardFinish) {
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(true);
                } else {
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                }
                // Reset before the next load so a completion from this ad cannot count for the
                // next one.
                isRewardFinish = false;
                _mmRewardVideoAd = null;
                U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                // Loads immediately, with no delay, because the held ad was just cleared.
                LoadReardVideo(activity);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // Only logs; isRewardFinish is not set here.
                GalrovelLogger.LogDebug(TAG, "Reward video load onAdReward");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                GalrovelLogger.LogDebug(TAG, "Reward video load 视频被跳过");
            }
        };
    }

    private static void DelayLoadRewardVideo(final Activity activity, final Long delayMillis) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built inside runOnUiThread so the no-argument Handler uses the main looper and
                // the load runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "开始加载广告了");

                        LoadReardVideo(activity);

                    }
                }, delayMillis);
            }
        });
    }

    /**
     * Unity always receives both callbacks. When an ad shows they come from onAdClosed, or from
     * onAdError if it fails to show. When none is ready they come at once (false, then true),
     * followed by a retry 10 s later.
     */
    public static void ShowRewardVideo(final Activity activity) {

        Log.e(TAG, "----------------开始显示视屏了");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mmAdRewardVideo != null && _mmRewardVideoAd != null && isReady) {
                    // isRewardFinish is reset before showing so only a completion of this ad can
                    // make the close report true; isReady is cleared so a repeat request takes the
                    // no-ad branch.
                    isReady = false;
                    isRewardFinish = false;
                    _mmRewardVideoAd.setInteractionListener(rewardVideoAdInteractionListener);
                    _mmRewardVideoAd.showAd(activity);
                } else {
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                    U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                    DelayLoadRewardVideo(activity, DelayLoadTimeMillis);
                }
            }
        });
    }

    public static boolean RewardVideoIsAvailable() {
        return isReady;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onDestroy() {
    }

    public static void onBackPressed() {
    }
}
