/*
 * One mailbox category: id and keyWord are fixed by the constructor, and check is the only value
 * that changes, through setCheck.
 */
package com.obtaren.oa.bean;

/**
 * 总经理信箱的一个分类(建议, 申诉, ...), check 表示是否选中.
 */
public class KeyWord {
    private String id;

    private String keyWord;

    /**
     * id has no getter, so only the label and selection state can be read back.
     */
    private boolean check;

    public KeyWord(String id, String keyWord, boolean check) {
        this.id = id;
        this.keyWord = keyWord;
        this.check = check;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
