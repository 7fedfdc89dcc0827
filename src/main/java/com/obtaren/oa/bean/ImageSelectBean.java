/*
 * Wraps either a picked image or the trailing add slot; imgUrl and type are fixed at construction,
 * while applyUrl stays null until setApplyUrl records the uploaded address.
 */
package com.obtaren.oa.bean;

/**
 * 待上传的一张图片. type 0 是已选的图片(imgUrl 为本地路径), type 1 是列表末尾的"添加图片"占位.
 * applyUrl 是上传后服务器给出的地址.
 */
public class ImageSelectBean {
    private String imgUrl;

    private int type;

    private String applyUrl;

    public ImageSelectBean(String imgUrl, int type) {
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }
}
