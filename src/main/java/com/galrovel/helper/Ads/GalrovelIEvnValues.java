package com.galrovel.helper.Ads;

/**
 * Key bundles
 */
public interface GalrovelIEvnValues {

    /**
     * Log tag
     */
    public static final String TAG = "Galrovel Ads";

    /**
     * APP Id & Key
     */
    public static final String adsAppId = "YOUR_ADS_APP_ID";


    /**
     * insert video
     */
    public static final String interstitialVideoAdsKey = "YOUR_INTERSTITIAL_VIDEO_ADS_KEY";

    /**
     * Key for the image interstitial used by GalrovelInterstitialAds. interstitialVideoAdsKey above
     * belongs to GalrovelFullScreneVideoAds. Mixing the two requests the wrong ad type.
     */
    public static final String interstitialAdsKey = "YOUR_INTERSTITIAL_ADS_KEY";

    /**
     * native
     */
    public static final String nativeAdsKey = "";

    /**
     * banner
     */
    public static final String bannerAdsKey = "YOUR_BANNER_ADS_KEY";

    /**
     * splash
     */
    public static final String splashAdsKey = "YOUR_SPLASH_ADS_KEY";

    /**
     * mediation
     */
    public static final String mediationAdsKey = "YOUR_MEDIATION_ADS_KEY";

    public static final String payAppId = "YOUR_PAY_APP_ID";

    public static final String payAppKey = "YOUR_PAY_APP_KEY";

    public static final String payAppSecret = "YOUR_PAY_APP_SECRET";



}
