/*
 * Read-only rule summary of ten strings exposed through getters only.
 */
package com.obtaren.oa.bean;

public class DailyRule {
    private String id;
    private String ruleName;
    private String deptNames;
    /**
     * Counts are text and need parsing before arithmetic; nothing here ties count to
     * committedCount plus unCommitCount.
     */
    private String count;
    private String time;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String allCommit;
    private String unCommitCount;
    private String committedCount;
    private String late;
    /**
     * A single string, not a list of avatars.
     */
    private String userAvatar;

    public String getId() {
        return id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public String getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public String getAllCommit() {
        return allCommit;
    }

    public String getUnCommitCount() {
        return unCommitCount;
    }

    public String getCommittedCount() {
        return committedCount;
    }

    public String getLate() {
        return late;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
