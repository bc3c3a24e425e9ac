/*
 * Starts the mediation ad SDK and, once it reports success, creates the banner, full-screen video,
 * interstitial and reward video managers. The rest of the class forwards show, availability and
 * lifecycle calls to those managers. Until onSuccess fires, none of the managers has been created.
 * The ShowBanner path already skips loading in that state because its banner object is null.
 * Interstitial requests prefer the full-screen video manager and fall back to the interstitial
 * manager.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.galrovel.helper.Helper;
import com.galrovel.helper.GalrovelLogger;

/**
 * Description:MediationAds模块初始化与生命周期同步<br/>
 */
public class InitializationMediationAds {
    private static String TAG="Galrovel InitializationMediationAds";
    /**
     * SDK initialization is posted to the UI thread and runs with debug and staging both turned
     * off.
     */
    public static void onCreate(final Activity activity){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GalrovelLogger.LogDebug(TAG,"Initialization MediationAds 准备初始化");
                    // The SDK is initialized with the app id from GalrovelIEvnValues and the app
                    // name from Helper.
                    MiMoNewSdk.init(activity,
                            GalrovelIEvnValues.adsAppId,
                            Helper.GetAppName(),
                            new MIMOAdSdkConfig.Builder()
                                    //是否为调试模式
                                    .setDebug(false)
                                    //是否在沙盒环境
                                    .setStaging(false)
                                    .build(), new IMediationConfigInitListener() {
                                // Every ad manager is created only on this path, and in this
                                // order: banner, full-screen video, interstitial, reward video.
                                @Override
                                public void onSuccess() {
                                    //初始化Banner
                                    GalrovelBannerAds.onCreate(activity);
                                    //初始化全屏
                                    GalrovelFullScreneVideoAds.onCreate(activity);
                                    //初始化插屏
                                    GalrovelInterstitialAds.onCreate(activity);
                                    //初始化激励视频
                                    GalrovelMediationAds.onCreate(activity);
                                }
                                @Override
                                public void onFailed(int errCode) {
                                    // On failure the error is only logged, with no retry, so the
                                    // managers are never created.
                                    GalrovelLogger.LogError(TAG,"初始化失败");
                                }
                            });
                }
            });
    }


    /************************************广告展示*********************************************/
    /**
     * 展示Banner广告
     * @param activity
     */
    public static void ShowBannerAds(Activity activity){
        GalrovelBannerAds.ShowBanner(activity);
    }

    /**
     * 隐藏Banner广告
     * @param activity
     */
    public static void HideBanner(Activity activity){
        GalrovelBannerAds.HideBanner(activity);
    }

    /**
     * 展示插屏广告
     * @param activity
     */
    public static void ShowInterstitialAds(Activity activity){
        // The full-screen video manager is tried first. If neither manager has an ad ready, the
        // call does nothing.
        if (GalrovelFullScreneVideoAds.InterstitialAdAvilable())
            GalrovelFullScreneVideoAds.ShowInterstitial(activity);
        else if(GalrovelInterstitialAds.InterstitialAdAvilable())
           GalrovelInterstitialAds.ShowInterstitial(activity);
    }

    /**
     * 判断插屏广告是否已准备
     * @param activity
     * @return
     */
    public static boolean InterstitialAdAvilable(Activity activity){
        // Returns true when either manager is ready, which matches the two cases
        // ShowInterstitialAds can serve.
        return GalrovelFullScreneVideoAds.InterstitialAdAvilable()||GalrovelInterstitialAds.InterstitialAdAvilable();
    }

    /**
     * 展示激励视频广告
     * @param activity
     */
    public static void ShowRewardVideoAds(Activity activity){
        GalrovelMediationAds.ShowRewardVideo(activity);
    }

    /**
     * 判断激励视频是否准备好加载
     * @param activity
     * @return
     */
    public static boolean RewardVideoIsAvailable(Activity activity){
        return GalrovelMediationAds.RewardVideoIsAvailable();
    }
    /**
     *展示test suit广告
     * @param activity
     */
    public static void ShowTestSuitAds(Activity activity) {
        // Forwards to GalrovelTestSuitAds.
        GalrovelTestSuitAds.ShowTestSuitAds(activity);
    }
    /**************************************生命周期回调******************************************/
    public static void onDestroy(){
        // Destruction is forwarded to the banner, interstitial and reward managers in that order.
        GalrovelBannerAds.onDestroy();
        GalrovelInterstitialAds.onDestroy();
        GalrovelMediationAds.onDestroy();
    }
    public static void onPause(){
        // Pause is forwarded only to the reward video manager.
        GalrovelMediationAds.onPause();
    }
    public static void onResume(){
        // Resume is forwarded only to the reward video manager, mirroring onPause.
        GalrovelMediationAds.onResume();
    }
    public static void onBackPressed(){
        // A back press is passed to the interstitial manager first, then to the reward video
        // manager.
        GalrovelInterstitialAds.onBackPressed();
        GalrovelMediationAds.onBackPressed();
    }
}
