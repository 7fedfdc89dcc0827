/*
 * Carries a flow name, a tableJson String, two SPR lists held in csr and spr, and one CSR object
 * held in fqr, each with a getter and setter.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class FlowRes {
    private ArrayList<SPR> csr;
    private ArrayList<SPR> spr;
    private CSR fqr;
    private String flowName;
    /**
     * Kept as raw text; this class neither parses nor validates it.
     */
    private String tableJson;
    public String getTableJson() {
        return tableJson;
    }

    public void setTableJson(String tableJson) {
        this.tableJson = tableJson;
    }
    public ArrayList<SPR> getCsr() {
        return csr;
    }

    public void setCsr(ArrayList<SPR> csr) {
        this.csr = csr;
    }

    public ArrayList<SPR> getSpr() {
        return spr;
    }

    public void setSpr(ArrayList<SPR> spr) {
        this.spr = spr;
    }

    public CSR getFqr() {
        return fqr;
    }

    public void setFqr(CSR fqr) {
        this.fqr = fqr;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }
}
