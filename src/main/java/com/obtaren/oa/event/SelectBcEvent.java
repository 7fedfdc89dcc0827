/*
 * Wraps one RegularGroupVo. The sole constructor always replaces the default new instance with its
 * argument, so passing null leaves the field null.
 */
package com.obtaren.oa.event;

import com.obtaren.oa.roombean.RegularGroupVo;

public class SelectBcEvent {
    public RegularGroupVo regularGroupVo = new RegularGroupVo();

    public SelectBcEvent(RegularGroupVo regularGroupVo) {
        this.regularGroupVo = regularGroupVo;
    }

    public RegularGroupVo getRegularGroupVo() {
        return regularGroupVo;
    }

    public void setRegularGroupVo(RegularGroupVo regularGroupVo) {
        this.regularGroupVo = regularGroupVo;
    }
}
