/*
 * Groups InfoStatus entries under four names: csr and spr each hold a list, while fqr and cxr each
 * hold a single entry, all with plain getters and setters.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class NodesInfoAndStatus {
    /**
     * None of these fields is initialised, so each reads as null until its setter runs.
     */
    private ArrayList<InfoStatus>   csr;
    private ArrayList<InfoStatus>   spr;
    private InfoStatus              fqr;
    private InfoStatus              cxr;

    public ArrayList<InfoStatus> getCsr() {
        return csr;
    }

    public void setCsr(ArrayList<InfoStatus> csr) {
        this.csr = csr;
    }

    public ArrayList<InfoStatus> getSpr() {
        return spr;
    }

    public void setSpr(ArrayList<InfoStatus> spr) {
        this.spr = spr;
    }

    public InfoStatus getFqr() {
        return fqr;
    }

    public void setFqr(InfoStatus fqr) {
        this.fqr = fqr;
    }

    public InfoStatus getCxr() {
        return cxr;
    }

    public void setCxr(InfoStatus cxr) {
        this.cxr = cxr;
    }
}
