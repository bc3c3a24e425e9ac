// Stand-in for the ad mediation SDK (an ad service, not rebuilt): show is shown, then dismissed,
// on the main thread; a destroyed ad fails to render.
package com.xiaomi.ad.mediation.interstitialad;

import android.os.Handler;
import android.os.Looper;

public class MMInterstitialAd {
    private boolean destroyed;

    public void show(final AdInsertActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                listener.onAdRenderFail(-1, "interstitial destroyed");
                return;
            }
            listener.onAdShow();
            listener.onAdDismissed();
        });
    }

    public void onDestroy() {
        destroyed = true;
    }

    public interface AdInsertActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}
