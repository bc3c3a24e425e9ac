// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the result of its start-up.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errCode);
}
