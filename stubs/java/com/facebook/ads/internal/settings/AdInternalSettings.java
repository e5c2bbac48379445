// Stand-in for the Facebook Audience Network settings (com.facebook.ads.internal.settings.AdInternalSettings).
// With no network there are no test ads to ask for, so a test device changes nothing.
package com.facebook.ads.internal.settings;

public class AdInternalSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
