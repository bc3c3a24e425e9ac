/*
 * Manages one bottom-anchored banner ad. onCreate builds a FrameLayout container at the bottom of
 * the activity, creates the SDK banner object and the listeners. ShowBanner then loads an ad into
 * that container, and the load listener swaps in the newest ad and shows it. A load error, a
 * render failure or a dismissal schedules another ShowBanner 30 seconds later. All state is
 * static, so a second onCreate replaces the container and banner references. The isHidden flag is
 * read by the asynchronous callbacks, so a hide request also stops ads that arrive or reload
 * afterwards.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

import java.util.List;

/**
 * Description:banner 广告管理<br/>
 */
public class GalrovelBannerAds {
    private static String TAG;
    // banner 容器
    private static FrameLayout bannerContainer;
    // 新 api banner 广告
    private static MMAdBanner mmAdBanner;

    // 广告加载回调
    private static MMAdBanner.BannerAdListener bannerAdListener;
    // 加载成功的 banner 广告
    private static MMBannerAd mmBannerAd;

    // 广告行为回调
    private static MMBannerAd.AdBannerActionListener  adBannerActionListener;
    // Set by HideBanner and cleared by ShowBanner; while set, no load or reload shows a banner.
    private static boolean isHidden;
    /**
     * Setup is posted to the UI thread because it adds a view to the activity. The listeners are
     * built first so they exist before any load can be started.
     */
    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TAG ="Galrovel Ads GalrovelBannerAds > ";
                SetBannerListener(activity);
                //创建Banner
                bannerContainer = new FrameLayout(activity);
                //设置预分配位置 ，显示在底部
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The container spans the full width and wraps its height, and gravity pins it to
                // the bottom centre of the content area.
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                activity.addContentView(bannerContainer, layoutParams);
                GalrovelLogger.LogDebug(TAG,"初始化Banner");
                // The banner unit key comes from GalrovelIEvnValues. ShowBanner skips loading
                // while this field is still null, which is the case until this runnable has run.
                mmAdBanner = new MMAdBanner(activity, GalrovelIEvnValues.bannerAdsKey);// banner 新 api
                mmAdBanner.onCreate();
            }
        });

    }

    /**
     * 初始化Banner监听器
     *
     * @param activity
     */
    private static void SetBannerListener(final Activity activity) {
        bannerAdListener = new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // A null or empty result is ignored, and only the first ad of the list is used.
                if (ads != null && ads.size() > 0) {
                    // The previously loaded ad is destroyed before it is replaced, so at most one
                    // loaded ad is held at a time.
                    if (mmBannerAd != null) {
                        mmBannerAd.destroy();
                    }
                    mmBannerAd = ads.get(0);
                    // If HideBanner ran while the load was in flight, the new ad is kept but not
                    // shown.
                    if (!isHidden) {
                        mmBannerAd.show(adBannerActionListener);
                    }
                }
            }
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                GalrovelLogger.LogDebug(TAG,"load Banner error: " + error.errorCode + " , " + error.errorMessage );
                //加载失败，过三十秒加载一次
                FailedAndCloseLoadShowBanner(activity);
            }
        };
        // This listener is handed to show(), so it only receives events for ads that were actually
        // displayed.
        adBannerActionListener = new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                GalrovelLogger.LogDebug(TAG, "Banner 展示");
            }
            @Override
            public void onAdClicked() {
                GalrovelLogger.LogDebug(TAG, "Bannner 点击");
                // A click is reported to U3dPlugin with true.
                U3dPlugin.Android_BannerClickFinshedAdsCallBack(true);

            }
            @Override
            public void onAdDismissed() {
                GalrovelLogger.LogDebug(TAG,"Banner 关闭");
                //banner关闭时调用，过三十秒加载一次
                FailedAndCloseLoadShowBanner(activity);
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
                GalrovelLogger.LogDebug(TAG,"banner 渲染失败："+errorCode+" ， "+errorMessage);
                //过三十秒加载一次
                FailedAndCloseLoadShowBanner(activity);
            }
        };
    }

    /**
     * 加载失败或者关闭时，三十秒后再加载banner
     *
     * @param activity
     */
    private static void FailedAndCloseLoadShowBanner(final Activity activity) {
        // new Handler() binds to the looper of the calling thread, so this must be called on a
        // thread that has one. A reload that comes due 30000 ms (30 s) later while the banner is
        // hidden does nothing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isHidden) {
                    ShowBanner(activity);
                }
            }
        }, 30000);
    }

    /**
     * banner广告展示
     *
     * @param activity
     */
    public static void ShowBanner(final Activity activity) {
        // isHidden is cleared before loading so that the load callback will show the result.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelLogger.LogDebug(TAG, "准备展示:"+ mmAdBanner);
                isHidden = false;
                // removeAllViews runs before every load, so repeated ShowBanner calls never stack
                // banners in the container.
                if (mmAdBanner != null) {
                    //移除容器中所有的view,需要保证每次容器中只存在一个banner广告
                    bannerContainer.removeAllViews();
                    //加载广告配置
                    MMAdConfig mmAdConfig = new MMAdConfig();
                    mmAdConfig.supportDeeplink = true;
                    //设置所要拉取的Banner的宽高尺寸
                    mmAdConfig.imageWidth = 600;
                    // Each load requests a 600 by 90 banner image.
                    mmAdConfig.imageHeight = 90;
                    // 设置 bannerContainer 以及 Activity
                    mmAdConfig.setBannerContainer(bannerContainer); // banner 容器
                    // The SDK is given the container and activity so that show() renders into
                    // bannerContainer.
                    mmAdConfig.setBannerActivity(activity); // 当前的 activity 实例
                    //加载广告
                    mmAdBanner.load(mmAdConfig, bannerAdListener);
                }
            }
        });

    }

    /**
     * 隐藏banner
     *
     * @param activity
     */
    public static void HideBanner(Activity activity) {
        GalrovelLogger.LogDebug(TAG,"隐藏:");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isHidden = true;
                // Hiding only removes the views. The loaded ad object is kept until the next load
                // replaces it or onDestroy releases it.
                if (mmBannerAd != null && bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
            }
        });

    }

    /**
     * mmBannerAd 资源释放
     */
    public static void onDestroy(){
        // Unlike the other entry points, this runs on the calling thread. It releases only the
        // loaded ad and leaves mmAdBanner and the container untouched.
        if (mmBannerAd != null) {
            mmBannerAd.destroy();
        }
    }

}
