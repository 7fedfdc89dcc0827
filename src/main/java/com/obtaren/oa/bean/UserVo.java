/*
 * Describes a contact or search user: id, name, nickname, avatar, phone, sex, email and birthday.
 * ContractActivity builds instances by hand from IM friends.
 */
package com.obtaren.oa.bean;

public class UserVo {
    private String id;
    private String name;
    private String nickName;
    private String avatar;
    private String phone;
    /**
     * sex, email and birthday have setters but no getters, so they can be filled in but not read
     * back through these methods.
     */
    private String sex;
    private String email;
    private String birthday;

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

    /**
     * nickName has a getter but no setter, so code that builds a UserVo by hand, as
     * ContractActivity does, puts the nickname into name instead.
     */
    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
