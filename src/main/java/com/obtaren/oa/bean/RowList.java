/*
 * Wraps a list of join requests (Rows) behind a getter with no setter.
 */
package com.obtaren.oa.bean;

import java.util.List;

public class RowList {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }
}
