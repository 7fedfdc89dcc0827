/*
 * Bundles two lists of FqOrder with an int count. The setters store the given list references as
 * they are, and nothing ties totalCount to the sizes of the lists, so each value must be set on
 * its own.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class ApprovalList {
    private ArrayList<FqOrder> fqOrderList;
    private ArrayList<FqOrder> csOrderList;
    private int totalCount;

    public ArrayList<FqOrder> getFqOrderList() {
        return fqOrderList;
    }

    public void setFqOrderList(ArrayList<FqOrder> fqOrderList) {
        this.fqOrderList = fqOrderList;
    }

    public ArrayList<FqOrder> getCsOrderList() {
        return csOrderList;
    }

    public void setCsOrderList(ArrayList<FqOrder> csOrderList) {
        this.csOrderList = csOrderList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
