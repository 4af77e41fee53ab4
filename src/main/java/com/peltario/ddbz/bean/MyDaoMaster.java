/*
 * Opens the named greenDAO database. Its onUpgrade does nothing, so a version increase keeps
 * existing tables and rows as they are.
 */
package com.peltario.ddbz.bean;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库帮助类：升级时保留已有数据（不像 DevOpenHelper 那样删表重建）
 */
public class MyDaoMaster extends DaoMaster.OpenHelper {

    public MyDaoMaster(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //当前只有版本1，没有需要迁移的表
    }
}
