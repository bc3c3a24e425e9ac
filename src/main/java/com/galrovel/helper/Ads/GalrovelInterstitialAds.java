/*
 * Loads and shows an image interstitial through the mediation SDK and reports dismissal to
 * U3dPlugin. onCreate builds the listeners, the LiveData holder and the loader, then schedules the
 * first load 10 s later from a Handler on the UI thread. A successful load stores the first ad of
 * the result list and sets isReady. ShowInterstitial takes the ad from the LiveData, clears
 * isReady and shows it with the action listener. Load errors, empty results and render failures
 * retry after 10000 ms, a dismissal after 30000 ms.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

import java.util.List;

/**
 * galrovel Interstitail Ads manager class
 *
 * Static state shared by all callers. The loaded ad is kept in mmInterstitialAdData as the
 * first list entry, and isReady mirrors it for InterstitialAdAvilable.
 */
public class GalrovelInterstitialAds {

    private static String TAG;
    private static MMAdInterstitial mmAdInterstitial;
    /**
     * Last loaded ad, kept alongside the LiveData value; onDestroy releases this one.
     */
    private static MMInterstitialAd mmInterstitialAd;
    private static boolean isReady;
    private static MutableLiveData<MMInterstitialAd> mmInterstitialAdData;

    private  static MMInterstitialAd.AdInsertActionListener adInsertActionListener;
    private  static MMAdInterstitial.InsertAdListener insertAdListener;

    public static void onCreate(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TAG = "Galrovel Ads GalrovelInterstitialAds >";
                SetInterstititalListener(activity);
                // Created before the first load, which starts 10 s later, so onInsertAdLoaded has
                // a holder to write to.
                mmInterstitialAdData=new MutableLiveData<MMInterstitialAd>();
                mmAdInterstitial = new MMAdInterstitial(activity, GalrovelIEvnValues.interstitialAdsKey);
                mmAdInterstitial.onCreate();
                LoadInterstialAd(activity, 10000);

            }
        });
    }

    private static void LoadInterstialAd(final Activity activity, final long delayMillis) {

        // runOnUiThread makes the no-argument Handler bind to the main looper, so delayed loads
        // run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // There is no check for an ad already held, so each scheduled run sends a
                        // request and a result replaces the stored ad.
                        if (mmAdInterstitial != null) {
                            GalrovelLogger.LogDebug(TAG, "开始加载广告了");

                            MMAdConfig config = new MMAdConfig();
                            config.supportDeeplink = true;
                            config.imageHeight = 1920;
                            config.imageWidth = 1080;
                            config.viewHeight = 300;
                            config.viewWidth = 450;
                            config.setInsertActivity(activity);
                            mmAdInterstitial.load(config, insertAdListener);
                        }
                    }
                }, delayMillis);
            }
        });
    }

        private static void SetInterstititalListener(final Activity activity) {

        insertAdListener=new MMAdInterstitial.InsertAdListener() {
            @Override
            public void onInsertAdLoaded(List<MMInterstitialAd> list) {
                // A null or empty list counts as a failure: isReady stays as it was and a load is
                // retried after 10000 ms.
                if (list != null && !list.isEmpty()) {
                    isReady=true;
                    mmInterstitialAd = list.get(0);
                    // LiveData.setValue must run on the main thread; ShowInterstitial reads the
                    // value back with getValue.
                    mmInterstitialAdData.setValue(mmInterstitialAd);
                } else {
                    GalrovelLogger.LogDebug(TAG,"Interstitial ads not ad list is null");
                    LoadInterstialAd(activity,10000);
                }

            }

            @Override
            public void onInsertAdLoadError(MMAdError mmAdError) {

                GalrovelLogger.LogDebug(TAG,"Interstitial ads not load failed :"+ mmAdError.errorCode +" , " + mmAdError.errorMessage);
                // isReady is left unchanged, so an ad loaded earlier and not yet shown stays
                // available.
                LoadInterstialAd(activity,10000);
            }
        };

        adInsertActionListener=new MMInterstitialAd.AdInsertActionListener() {
            @Override
            public void onAdShow() {

                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 展示成功");
            }

            @Override
            public void onAdClicked() {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 被点击");
            }

            @Override
            public void onAdDismissed() {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 关闭");
                // isReady was already cleared in ShowInterstitial; the next load waits 30000 ms.
                U3dPlugin.Android_InterstitialFinishedAdsCallBack(true);
                LoadInterstialAd(activity, 30000);
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
                GalrovelLogger.LogDebug(TAG, "FullScreen interstitial ad 播放失败");
                // Retries after 10000 ms without a U3dPlugin callback.
                LoadInterstialAd(activity,10000);
            }
        };
    }

    public static void ShowInterstitial(final Activity activity) {


        Log.e(TAG, "开始展示插屏了");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the ad that the LiveData holds only while isReady. The ad stays there
                // after showing until a later load replaces it.
                if (mmInterstitialAdData!=null && isReady) {
                    MMInterstitialAd ad = mmInterstitialAdData.getValue();
                    if (ad != null) {
                        // Cleared before show so a repeat request while the ad is on screen does
                        // nothing.
                        isReady=false;
                        ad.show(adInsertActionListener);
                    }
                }
            }
        });
    }

    public static void onDestroy() {
        // Releases only the last loaded ad; it runs directly on the caller's thread, not posted to
        // the UI thread.
        if (mmInterstitialAd != null) {
            mmInterstitialAd.onDestroy();
        }
    }

    public static void onBackPressed() {
    }

    public static boolean InterstitialAdAvilable() {
        return isReady;
    }
}
