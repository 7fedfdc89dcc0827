package com.obtaren.oa.bean;

/**
 * 报表中的一行，由 SelReportRes 的 byteStream（JSON 数组）解析而来
 */
public class SelReportItem {
}
