/*
 * Write-only holder for three strings, content, commentUserId and dailyRecordId, each set by its
 * own setter and left null if never set.
 */
package com.obtaren.oa.bean;

public class AddDailyComment {
    private String content;
    private String commentUserId;
    private String dailyRecordId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setDailyRecordId(String dailyRecordId) {
        this.dailyRecordId = dailyRecordId;
    }
}
