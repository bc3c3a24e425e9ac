// Stand-in for the ad mediation SDK (an ad service, not rebuilt): why a load or a show failed.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String errorMessage;
    public String externalErrorCode;
}
