/*
 * A post or person entry for a picker. id, name and postId are read-only, while userId and
 * postName can be overwritten. isCheck holds the selection and starts false.
 */
package com.obtaren.oa.roombean;

//岗位/人员
public class PostId {
    private String id;
    private String userId;
    private String name;
    private String postId;
    private String postName;
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * userId and postName are the only identifying fields with setters, so an entry can be
     * re-pointed without building a new one.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
