/*
 * Write-only request body: the id is set once and never read back here.
 */
package com.obtaren.oa.bean;

/**
 * 注销公司的请求体: 公司(酒店) id.
 */
public class IdRes {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
