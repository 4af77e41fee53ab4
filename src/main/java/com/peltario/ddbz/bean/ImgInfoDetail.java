/*
 * A greenDAO entity in which each row records one image by imgId and imgUrl, with three
 * independent flags for collected, downloaded and made. The primary key id is separate from imgId;
 * lookups in ImgDetailDao go by imgId, while insertOrReplace matches rows by id.
 */
package com.peltario.ddbz.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地数据库中的图片记录（收藏、下载、制作）
 */
@Entity
public class ImgInfoDetail {
    /**
     * A Long rather than a long, so null means "not yet stored". With autoincrement, inserting a
     * record whose id is null assigns the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    //图片id
    private int imgId;
    //图片地址
    private String imgUrl;
    //是否收藏
    private boolean isCollect;
    //是否下载
    private boolean isDownLoad;
    //是否制作
    private boolean isMake;

    /**
     * Sets every column at once, including the primary key, so it can rebuild a record that
     * already has an id.
     */
    public ImgInfoDetail(Long id, int imgId, String imgUrl, boolean isCollect,
            boolean isDownLoad, boolean isMake) {
        this.id = id;
        this.imgId = imgId;
        this.imgUrl = imgUrl;
        this.isCollect = isCollect;
        this.isDownLoad = isDownLoad;
        this.isMake = isMake;
    }

    /**
     * Leaves id and imgUrl null, imgId 0 and all three flags false.
     */
    public ImgInfoDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getImgId() {
        return this.imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean getIsDownLoad() {
        return this.isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public boolean getIsMake() {
        return this.isMake;
    }

    public void setIsMake(boolean isMake) {
        this.isMake = isMake;
    }
}
