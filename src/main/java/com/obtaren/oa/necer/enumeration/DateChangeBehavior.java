package com.obtaren.oa.necer.enumeration;

/**
 * What made the calendar report a change.
 */
public enum DateChangeBehavior {
    /** setInitializeDate 之后. */
    INITIALIZE,
    /** 翻页. */
    PAGE,
    /** 点击某天. */
    CLICK
}
