package com.obtaren.oa.necer.enumeration;

/**
 * How the calendar checks a day: single choice, with or without a day checked by default when a
 * page is shown.
 */
public enum CheckModel {
    /** 翻页或初始化时默认选中一天. */
    SINGLE_DEFAULT_CHECKED,
    /** 只有点击 (或明确要求) 才选中, 翻页不选. */
    SINGLE_DEFAULT_UNCHECKED
}
