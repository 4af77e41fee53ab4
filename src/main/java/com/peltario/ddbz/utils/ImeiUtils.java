/*
 * Reads the device IMEI and returns an empty string instead of failing when the permission is
 * missing, when the system refuses access, or when no IMEI is reported.
 */
package com.peltario.ddbz.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * 获取设备IMEI
 */
public class ImeiUtils {

    //没有读取手机状态的权限或取不到时返回空字符串
    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // getImei can still throw SecurityException after the check passes, and that case also
        // maps to an empty string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
