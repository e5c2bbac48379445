/*
 * Reads SIM and network details from the telephony service and returns four rows in a fixed order.
 * The phone type code is mapped to a name.
 */
package app.providers.info;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.data.LoadResult;

/**
 * Phone details from TelephonyManager.
 */
public class ContactListSource {

    public final Context context;

    public ContactListSource(Context context) {
        this.context = context;
    }

    public LoadResult load() {
        LoadResult result = new LoadResult();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The getter values are shown exactly as returned, with no fallback text when no SIM or
        // network is present.
        result.add("SIM operator", tm.getSimOperatorName());
        result.add("SIM country", tm.getSimCountryIso());
        result.add("Network operator", tm.getNetworkOperatorName());
        result.add("Phone type", phoneType(tm.getPhoneType()));
        return result;
    }

    private static String phoneType(int type) {
        switch (type) {
            case TelephonyManager.PHONE_TYPE_GSM:
                return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP:
                return "SIP";
            // PHONE_TYPE_NONE and any code not listed both give None.
            default:
                return "None";
        }
    }
}
