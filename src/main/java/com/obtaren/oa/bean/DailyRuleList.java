/*
 * Holds two lists of DailyRule, creates and needCommits, each null until set and held by
 * reference. Nothing prevents the same rule object from being placed in both lists.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class DailyRuleList {
    private ArrayList<DailyRule> creates;
    private ArrayList<DailyRule> needCommits;

    public ArrayList<DailyRule> getNeedCommits() {
        return needCommits;
    }

    public void setNeedCommits(ArrayList<DailyRule> needCommits) {
        this.needCommits = needCommits;
    }

    public ArrayList<DailyRule> getCreates() {
        return creates;
    }

    public void setCreates(ArrayList<DailyRule> creates) {
        this.creates = creates;
    }
}
