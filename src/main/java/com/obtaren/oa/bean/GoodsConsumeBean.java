/*
 * Read-only goods name with an int quantity.
 */
package com.obtaren.oa.bean;

/**
 * 布草/消耗品的一项: 物品名称和使用数量.
 */
public class GoodsConsumeBean {
    private String goodsName;

    /**
     * Reads 0 when never assigned.
     */
    private int qtyUsed;

    public String getGoodsName() {
        return goodsName;
    }

    public int getQtyUsed() {
        return qtyUsed;
    }
}
