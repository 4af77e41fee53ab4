/*
 * Static helpers over the ImgInfoDetail table, each reached through MyApplication.getDaoInstant():
 * one lookup by image id, one upsert, and one filter for each flag.
 */
package com.peltario.ddbz.dao;

import com.peltario.ddbz.app.MyApplication;
import com.peltario.ddbz.bean.ImgInfoDetail;
import com.peltario.ddbz.bean.ImgInfoDetailDao;

import java.util.List;

/**
 * 本地图片记录的数据库操作
 */
public class ImgDetailDao {

    //根据图片id查询，没有记录时返回null
    public static ImgInfoDetail queryImgInfoById(int imgId) {
        // greenDAO's unique() throws if more than one row matches. imgId is not the primary key,
        // and nothing in this class stops two rows from sharing it.
        return MyApplication.getDaoInstant().getImgInfoDetailDao().queryBuilder()
                .where(ImgInfoDetailDao.Properties.ImgId.eq(imgId))
                .unique();
    }

    //添加或更新（id相同则替换）
    public static void updateImg(ImgInfoDetail imgInfoDetail) {
        // Replacement matches on the primary key id, not on imgId. A record with a null id is
        // inserted as a new row, so update the object returned by queryImgInfoById to change an
        // existing record.
        MyApplication.getDaoInstant().getImgInfoDetailDao().insertOrReplace(imgInfoDetail);
    }

    //查询收藏的图片
    public static List<ImgInfoDetail> queryImgListByCollect() {
        // Returns an empty list when no row has the flag set; the two queries below behave the
        // same way.
        return MyApplication.getDaoInstant().getImgInfoDetailDao().queryBuilder()
                .where(ImgInfoDetailDao.Properties.IsCollect.eq(true))
                .list();
    }

    //查询下载的图片
    public static List<ImgInfoDetail> queryImgListByDownLoad() {
        return MyApplication.getDaoInstant().getImgInfoDetailDao().queryBuilder()
                .where(ImgInfoDetailDao.Properties.IsDownLoad.eq(true))
                .list();
    }

    //查询制作的图片
    public static List<ImgInfoDetail> queryImgListByMake() {
        return MyApplication.getDaoInstant().getImgInfoDetailDao().queryBuilder()
                .where(ImgInfoDetailDao.Properties.IsMake.eq(true))
                .list();
    }
}
