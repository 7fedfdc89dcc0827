/*
 * Read-only pair of upload results, exposed only through getters and never changed here.
 */
package com.obtaren.oa.bean;

/**
 * 文件上传的返回: fileName 是服务器保存的文件名(提交表单时用), fullUrl 是可直接加载的完整地址.
 */
public class ImageUploadRes {
    private String fileName;

    private String fullUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}
