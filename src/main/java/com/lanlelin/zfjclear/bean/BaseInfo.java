/*
 * Common type for list entries: a string id and a file path. The list screens set the id to the
 * entry's position and delete files by path.
 */
package com.lanlelin.zfjclear.bean;

/**
 * 列表项基类：编号和文件路径
 */
public class BaseInfo {
    private String id;
    private String path;//文件路径

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
