/*
 * Keeps the interstitial, native and banner identifiers for both ad networks as mutable static
 * strings, so any code can read or replace them at run time.
 */
package tools.app.systemrepair.listeners;

/**
 * Ad unit ids
 */
public class AdUnitIds {

    public static String facebookInterstitialId = "FACEBOOK_PLACEMENT_ID_2";

    public static String admobInterstitialId = "ADMOB_AD_UNIT_ID_1";

    public static String facebookNativeId = "FACEBOOK_PLACEMENT_ID_3";

    public static String admobNativeId = "ADMOB_AD_UNIT_ID_3";

    public static String facebookBannerId = "FACEBOOK_PLACEMENT_ID_1";

    public static String admobBannerId = "ADMOB_AD_UNIT_ID_2";
}
