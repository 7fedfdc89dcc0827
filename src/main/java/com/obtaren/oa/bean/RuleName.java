/*
 * Pairs a rule's id with its display name; both are read through getters only.
 */
package com.obtaren.oa.bean;

public class RuleName {
    private String id;
    private String ruleName;

    public String getId() {
        return id;
    }

    public String getRuleName() {
        return ruleName;
    }
}
