package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import strings.StringDecryptor;

public class TelephonyUtils {

    public static String getNetworkCountryCode(Context context) {

        String networkCountryCode = "";

        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(StringDecryptor.decode("", ""));
            if (phoneMgr.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                networkCountryCode = phoneMgr.getNetworkCountryIso();
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }

        return networkCountryCode;
    }

    public static String getSimCountryCode(Context context) {

        String cc = "";

        try {
            String code = ((TelephonyManager)context.getSystemService(StringDecryptor.decode("", ""))).getSimCountryIso();
            if (code != null && code.length() == 2) {
                cc = code.toUpperCase(Locale.ENGLISH);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return cc;
    }

}
