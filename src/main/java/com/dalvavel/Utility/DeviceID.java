/*
 * Returns the telephony device identifier when READ_PHONE_STATE is granted; otherwise it returns
 * the text "NO IMEI".
 */
package com.dalvavel.Utility;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class DeviceID extends Application {
    public static String getIMEI(Context context) {
        String imei = "NO IMEI";


        boolean isRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;

        if (isRead) {
            // TELEPHONY_SERVICE is the Context constant inherited through Application; the lookup
            // uses the context that is passed in.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        }

        return imei;
    }

}
