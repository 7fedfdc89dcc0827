/*
 * A person chosen in a picker, with an id, a name and a selection flag. It is Serializable and
 * every field has a setter, so it can be built by hand, and isCheck is saved along with the other
 * fields.
 */
package com.obtaren.oa.roombean;

import java.io.Serializable;

//选择的人员
public class SelUser implements Serializable {
    private String id;
    private String name;
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
