/*
 * onCreate must set the layout and find splash_container before fetchSplashAd, because the load
 * config takes that container. The listener is built before the load. Every ending path goes to
 * onNextGameAction: an error or skip at once, a dismissal at once or, after a click, 10000 ms
 * later.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/**
 * galrovel Splash Ads manager class
 *
 * Activity that shows a splash ad in splash_container, then starts UnityPlayerActivity and
 * finishes itself.
 */
public class GalrovelSplashAds extends Activity {

    private String TAG;

    private MMAdSplash mmAdSplash;
    private MMAdSplash.SplashAdInteractionListener splashAdInteractionListener;
    private ViewGroup viewGroup;
    /**
     * Set by onAdClicked and read at dismissal to delay leaving by 10000 ms; never reset within
     * this activity.
     */
    private boolean isClick;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        viewGroup = findViewById(R.id.splash_container);

        fetchSplashAd(this);
    }

    protected void fetchSplashAd(final Activity activity) {
        TAG = "Galrovel Ads Splsah：";
        // Must run before the load below, which passes splashAdInteractionListener.
        SetListener();
        // 创建splash广告的MMAdSplash对象
        mmAdSplash = new MMAdSplash(activity, GalrovelIEvnValues.splashAdsKey);
        // 初始化SDK
        mmAdSplash.onCreate();

        // 创建MMAdConfig对象
        MMAdConfig config = new MMAdConfig();
        // 深度链接支持开关
        config.supportDeeplink = true;
        // 设置期望的开屏广告图片宽高
        config.imageWidth = 1080;
        config.imageHeight = 1920;
        // 设置开屏广告超时时间，单位毫秒
        config.splashAdTimeOut = 3000;
        // 设置广告所属的Activity
        config.setSplashActivity(activity);
        // 设置广告容器ViewGroup
        config.setSplashContainer(viewGroup);
        // 调用开屏广告请求接口
        mmAdSplash.load(config, splashAdInteractionListener);
    }


    private void SetListener() {
        splashAdInteractionListener = new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onError(MMAdError mmAdError) {
                Log.e(TAG, "Splash onError");
                // Any load or display error skips straight to the game, so a failed ad does not
                // block startup.
                onNextGameAction();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "Splash onAdShow");
            }

            @Override
            public void onAdClicked() {
                isClick=true;
                Log.d(TAG, "Splash onAdClicked");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "Splash onAdSkip");
                onNextGameAction();
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "Splash onAdDismissed");
                // Example: click then dismiss waits 10000 ms before starting the game; dismiss
                // without a click starts it at once.
                if (isClick) {

                  new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onNextGameAction();
                        }
                    }, 10000);
                } else {
                    onNextGameAction();
                }
            }
        };
    }

    private void onNextGameAction() {
        // finish is called before starting UnityPlayerActivity, so this activity is not returned
        // to on back; both take effect after this method returns.
        this.finish();
        Intent intent = new Intent();
        intent.setClass(this, UnityPlayerActivity.class);
        startActivity(intent);
    }

}
