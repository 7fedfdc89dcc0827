/*
 * Serializable image entry set once by its constructor; index and total have no getters, so only
 * the URL can be read back.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class BannerImg implements Serializable {
    private String imgUrl;
    private int index;// 在图片列表中的位置
    private String total;// 图片总数（文本）

    public BannerImg(String imgUrl, int index, String total) {
        this.imgUrl = imgUrl;
        this.index = index;
        this.total = total;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
