/*
 * Bundles a list of DayViewDept and a list of DayViewGroup in one object. The constructor sets
 * both together, and each can then be replaced on its own by its setter. Both lists are the
 * caller's references, not copies.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.bean.DayViewDept;
import com.obtaren.oa.bean.DayViewGroup;

import java.util.ArrayList;

public class SelectDayTjEvent {

    /**
     * These empty defaults are always overwritten by the sole constructor.
     */
    private ArrayList<DayViewDept> deptVos = new ArrayList<>();
    private ArrayList<DayViewGroup> groupVos = new ArrayList<>();

    public SelectDayTjEvent(ArrayList<DayViewDept> deptVos, ArrayList<DayViewGroup> groupVos) {
        this.deptVos = deptVos;
        this.groupVos = groupVos;
    }

    public ArrayList<DayViewDept> getDeptVos() {
        return deptVos;
    }

    public void setDeptVos(ArrayList<DayViewDept> deptVos) {
        this.deptVos = deptVos;
    }

    public ArrayList<DayViewGroup> getGroupVos() {
        return groupVos;
    }

    public void setGroupVos(ArrayList<DayViewGroup> groupVos) {
        this.groupVos = groupVos;
    }
}
