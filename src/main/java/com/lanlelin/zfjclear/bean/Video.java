/*
 * BaseInfo entry for a video that also holds a thumbnail Bitmap, null until set.
 */
package com.lanlelin.zfjclear.bean;

import android.graphics.Bitmap;

public class Video extends BaseInfo {
    private Bitmap thumbnails;//缩略图

    public Bitmap getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Bitmap thumbnails) {
        this.thumbnails = thumbnails;
    }
}
