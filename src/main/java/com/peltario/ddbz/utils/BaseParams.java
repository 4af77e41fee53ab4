/*
 * Builds a new mutable map of the fields every request carries, the app version name and the IMEI
 * saved in SPUtils under IMEI, so callers can add their own fields to it.
 */
package com.peltario.ddbz.utils;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 每个请求都带的公共参数
 */
public class BaseParams {

    public static Map<String, Object> getCommonParams(Application application) {
        Map<String, Object> params = new HashMap<>();
        // Stays empty if the package lookup fails, so the map always holds an AppVersion entry.
        String version = "";
        try {
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("AppVersion", version);
        params.put("Imei", SPUtils.getInstance().getString("IMEI"));
        return params;
    }
}
