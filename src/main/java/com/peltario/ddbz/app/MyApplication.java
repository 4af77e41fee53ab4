/*
 * Prepares the process at startup. onCreate registers the application with the base library, then
 * turns on its utilities, logging and crash screen. It then opens the imgInfo.db database and
 * keeps a DaoSession in a static field, which getDaoInstant returns. That session stays null until
 * onCreate has run setupDatabase. getProcessName separately reads the process name from /proc.
 */
package com.peltario.ddbz.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.peltario.ddbz.R;
import com.peltario.ddbz.activity.MainActivity;
import com.peltario.ddbz.bean.DaoMaster;
import com.peltario.ddbz.bean.DaoSession;
import com.peltario.ddbz.bean.MyDaoMaster;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class MyApplication extends BaseApplication {

    private static DaoSession daoSession;

    public static final String TAG = MyApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG,"MyApplication onCreate");
        setApplication(this);
        //统一初始化
        initConfigure();

        setupDatabase();
    }

    /**
     * Must run before any code that uses Utils or KLog, which is why onCreate calls it before
     * setupDatabase.
     */
    private void initConfigure(){
        Utils.init(this);
        KLog.init(true);
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //定义重启应用之间的最短时间(以毫秒为单位)
                .errorDrawable(R.mipmap.ic_launcher) //崩溃时显示的错误图标
                .restartActivity(MainActivity.class) //重新启动后的活动
                .apply();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static String getProcessName() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/cmdline"));
            // cmdline holds NUL-terminated arguments, and readLine keeps the NULs, so trim (which
            // strips characters up to U+0020) removes the trailing NUL after the name. An empty
            // file makes readLine return null; the resulting NullPointerException lands in the
            // catch, and the method returns null.
            return reader.readLine().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setupDatabase() {
        //创建数据库 imgInfo.db
        MyDaoMaster devOpenHelper = new MyDaoMaster(this, "imgInfo.db");
        // Opened synchronously inside onCreate, so the session exists before any activity is
        // created and calls getDaoInstant.
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        //获取dao master
        DaoMaster daoMaster = new DaoMaster(db);
        //获取dao session
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
