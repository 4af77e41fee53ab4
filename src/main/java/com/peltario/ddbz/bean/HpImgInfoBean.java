/*
 * Holds one image entry: its numeric id, its image address and its type as a string. It is
 * Serializable, so an instance can be put into a Bundle or an Intent extra.
 */
package com.peltario.ddbz.bean;

import java.io.Serializable;

/**
 * 壁纸接口返回的图片信息
 */
public class HpImgInfoBean implements Serializable {
    private int id;
    private String img;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
