/*
 * Describes a report result that is either a file to download or inline report rows, chosen by
 * comparing type with the text "1".
 */
package com.obtaren.oa.bean;

/**
 * 报表查询结果：type "1" 为文件（fileAddr、name），否则 byteStream 为报表行的 JSON 数组
 */
public class SelReportRes {
    private String type;
    private String name;
    private String fileAddr;
    private String byteStream;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getFileAddr() {
        return fileAddr;
    }

    public String getByteStream() {
        return byteStream;
    }
}
