/*
 * Describes one item by a label, field name, type, required flag, sequence, default value and
 * further display settings, all kept as mutable fields behind plain getters and setters. The
 * eight-argument constructor fills the core values in one call. Everything else, including the
 * option list, length bounds, unit, url, label2 and the three title strings, keeps its default
 * until a setter runs. The image and department lists start as empty ArrayLists, while the option
 * list starts null, so callers must check option before iterating it.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class ApprovalItem {
    /**
     * Leaves every reference field null except the two pre-built lists; required is false and both
     * length bounds are 0.
     */
    public ApprovalItem() {

    }

    /**
     * Assigns eight fields in parameter order. option, minLength, maxLength, unit, url, label2 and
     * the three title fields are not touched, so they stay null, or 0 for the lengths.
     */
    public ApprovalItem(String label, String fieldName, String type, String jiekou, boolean required, String sequence, String defaultValue, String selectOneOrMore) {
        this.label = label;
        this.fieldName = fieldName;
        this.type = type;
        this.jiekou = jiekou;
        this.required = required;
        this.sequence = sequence;
        this.defaultValue = defaultValue;
        this.selectOneOrMore = selectOneOrMore;
    }

    /**
     * Starts null with either constructor. getOption returns the stored list itself, so changes
     * made through the returned list are seen by this object.
     */
    private ArrayList<Option> option;
    private String label;
    private String fieldName;
    private String type;
    private String jiekou;
    /**
     * Primitive, so it defaults to false and can never be null.
     */
    private boolean required;
    private String sequence;
    private String defaultValue;
    private String selectOneOrMore;
    /**
     * Both bounds are stored exactly as given, with no check relating one to the other. Each is 0
     * until set.
     */
    private int minLength;
    private int maxLength;
    private String unit;
    private String url;
    private String label2;//审批页面显示的值

    public ArrayList<Option> getOption() {
        return option;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public void setOption(ArrayList<Option> option) {
        this.option = option;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getJiekou() {
        return jiekou;
    }

    public void setJiekou(String jiekou) {
        this.jiekou = jiekou;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getSelectOneOrMore() {
        return selectOneOrMore;
    }

    public void setSelectOneOrMore(String selectOneOrMore) {
        this.selectOneOrMore = selectOneOrMore;
    }

    /**
     * Created as an empty list, so the getter returns a non-null list unless setImageSelectBeans
     * is later given null.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    public ArrayList<ImageSelectBean> getImageSelectBeans() {
        return imageSelectBeans;
    }

    /**
     * Replaces the reference without copying, so a null argument makes getImageSelectBeans return
     * null from then on.
     */
    public void setImageSelectBeans(ArrayList<ImageSelectBean> imageSelectBeans) {
        this.imageSelectBeans = imageSelectBeans;
    }

    /**
     * Created as an empty list in the same way as imageSelectBeans, and replaced by reference in
     * the same way by its setter.
     */
    private ArrayList<SelectBean> selectPartmentBeans = new ArrayList<>();

    public ArrayList<SelectBean> getSelectPartmentBeans() {
        return selectPartmentBeans;
    }

    public void setSelectPartmentBeans(ArrayList<SelectBean> selectPartmentBeans) {
        this.selectPartmentBeans = selectPartmentBeans;
    }

    private String departTotal;//选择部门界面的标题
    private String personTotal;//选择人员界面的标题
    private String imgTotal;//选择图片界面的标题

    public String getDepartTotal() {
        return departTotal;
    }

    public void setDepartTotal(String departTotal) {
        this.departTotal = departTotal;
    }

    public String getPersonTotal() {
        return personTotal;
    }

    public void setPersonTotal(String personTotal) {
        this.personTotal = personTotal;
    }

    public String getImgTotal() {
        return imgTotal;
    }

    public void setImgTotal(String imgTotal) {
        this.imgTotal = imgTotal;
    }
}
