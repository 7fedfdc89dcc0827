/*
 * Carries two strings, usId and partId. The sole constructor always replaces the empty-string
 * defaults, so passing null leaves a field null.
 */
package com.obtaren.oa.event;

public class SelectStrEvent {
    public String usId = "";
    public String partId = "";

    public SelectStrEvent(String usId, String partId) {
        this.usId = usId;
        this.partId = partId;
    }

    public String getUsId() {
        return usId;
    }

    public void setUsId(String usId) {
        this.usId = usId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }
}
