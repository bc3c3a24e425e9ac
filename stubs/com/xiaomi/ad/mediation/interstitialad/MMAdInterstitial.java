// Stand-in for the ad mediation SDK (an ad service, not rebuilt): each load delivers one
// image interstitial.
package com.xiaomi.ad.mediation.interstitialad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    public MMAdInterstitial(Activity activity, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final InsertAdListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd())));
    }

    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> ads);

        void onInsertAdLoadError(MMAdError error);
    }
}
