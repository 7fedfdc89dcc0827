/*
 * Pairs one DeptSignRes in deptSignVo0 with a list of DeptSignVos. Both start null and are set
 * independently, and nothing links the single value to any list entry.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class CurrenetRes {

    private DeptSignRes deptSignVo0;
    private ArrayList<DeptSignVos> deptSignVos;

    public DeptSignRes getDeptSignVo0() {
        return deptSignVo0;
    }

    public void setDeptSignVo0(DeptSignRes deptSignVo0) {
        this.deptSignVo0 = deptSignVo0;
    }

    public ArrayList<DeptSignVos> getDeptSignVos() {
        return deptSignVos;
    }

    public void setDeptSignVos(ArrayList<DeptSignVos> deptSignVos) {
        this.deptSignVos = deptSignVos;
    }
}
