/*
 * Document entry that adds a file name to BaseInfo's id and path.
 */
package com.lanlelin.zfjclear.bean;

/**
 * 文档项，带文件名
 */
public class FileInfo extends BaseInfo {
    private String fileName;//文件名

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
