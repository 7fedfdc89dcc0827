/*
 * Request body for replying to a mailbox letter: the letter id, the reply text, the reply image
 * and the managerId, set through setters only.
 */
package com.obtaren.oa.bean;

public class UpdateMailBox {
    private String id;
    private String replyContent;
    private String replyImage;
    private String managerId;

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyImage(String replyImage) {
        this.replyImage = replyImage;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }
}
