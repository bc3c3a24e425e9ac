// Stand-in for the ad mediation SDK (an ad service, not rebuilt): show puts one plain view into
// the config's banner container, a tap on it is a click, destroy takes it out, and a destroyed
// banner fails to render.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;
    private View view;
    private boolean destroyed;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(final AdBannerActionListener listener) {
        if (destroyed) {
            listener.onAdRenderFail(-1, "banner destroyed");
            return;
        }
        view = new View(config.activity);
        view.setBackgroundColor(Color.BLUE);
        view.setOnClickListener(v -> listener.onAdClicked());
        config.container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.imageHeight));
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}
