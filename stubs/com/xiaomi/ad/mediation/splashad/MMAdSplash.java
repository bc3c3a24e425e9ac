// Stand-in for the ad mediation SDK (an ad service, not rebuilt): a load shows one plain view in
// the config's splash container and dismisses it after the config's splashAdTimeOut; a tap on it
// before then is a click.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final Activity activity;

    public MMAdSplash(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    public void load(final MMAdConfig config, final SplashAdInteractionListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            final View ad = new View(activity);
            ad.setBackgroundColor(Color.DKGRAY);
            ad.setOnClickListener(v -> listener.onAdClicked());
            config.container.addView(ad);
            listener.onAdShow();
            main.postDelayed(() -> {
                ad.setOnClickListener(null);
                listener.onAdDismissed();
            }, config.splashAdTimeOut);
        });
    }

    public interface SplashAdInteractionListener {
        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();
    }
}
