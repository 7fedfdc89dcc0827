/*
 * Groups three lists of CommitRes, each null until set and stored by reference. A caller that adds
 * to a list it passed in therefore changes what the getters return. Nothing here keeps an item
 * from appearing in more than one list.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class CommitResList {
    private ArrayList<CommitRes> unCommitList;
    private ArrayList<CommitRes> commitList;
    private ArrayList<CommitRes> commitLateList;

    public ArrayList<CommitRes> getCommitList() {
        return commitList;
    }

    public void setCommitList(ArrayList<CommitRes> commitList) {
        this.commitList = commitList;
    }

    public ArrayList<CommitRes> getUnCommitList() {
        return unCommitList;
    }

    public void setUnCommitList(ArrayList<CommitRes> unCommitList) {
        this.unCommitList = unCommitList;
    }

    public ArrayList<CommitRes> getCommitLateList() {
        return commitLateList;
    }

    public void setCommitLateList(ArrayList<CommitRes> commitLateList) {
        this.commitLateList = commitLateList;
    }
}
