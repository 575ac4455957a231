/*
 * Lists the files of one directory level whose names end in a video, image or document suffix,
 * deletes single files, and reports external storage size. The three public list methods share
 * listFiles and wrap each match in a bean that holds the path. getSDCardInfo gives raw byte
 * counts, and convertStorageSize turns a byte count into a value and unit for display.
 */
package com.lanlelin.zfjclear.utils;

import android.os.Environment;
import android.os.StatFs;

import com.lanlelin.zfjclear.bean.FileInfo;
import com.lanlelin.zfjclear.bean.Photo;
import com.lanlelin.zfjclear.bean.SDCardInfo;
import com.lanlelin.zfjclear.bean.StorageSize;
import com.lanlelin.zfjclear.bean.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 文件工具：按类型列出目录下的文件，删除文件，读取存储空间
 */
public class FileUtils {

    /**
     * All suffixes are lowercase with a leading dot because listFiles lowercases each name before
     * matching, so matching ignores case: "b.JPEG" matches ".jpeg".
     */
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb"};
    private static final String[] PHOTO_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static final String[] FILE_SUFFIXES = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt"};
    /**
     * Indexed by how many times convertStorageSize divided by 1024, so index 0 is bytes and the
     * last entry caps the scale.
     */
    private static final String[] SIZE_SUFFIXES = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 目录下（不含子目录）的视频，目录不存在时为空列表
     */
    public static ArrayList<Video> getVideoPathFromSD(String dir) {
        ArrayList<Video> list = new ArrayList<Video>();
        for (File file : listFiles(dir, VIDEO_SUFFIXES)) {
            Video video = new Video();
            video.setPath(file.getPath());
            list.add(video);
        }
        return list;
    }

    /**
     * 目录下（不含子目录）的图片
     */
    public static ArrayList<Photo> getPhotoPathFromSD(String dir) {
        ArrayList<Photo> list = new ArrayList<Photo>();
        for (File file : listFiles(dir, PHOTO_SUFFIXES)) {
            Photo photo = new Photo();
            photo.setPath(file.getPath());
            list.add(photo);
        }
        return list;
    }

    /**
     * 目录下（不含子目录）的文档
     */
    public static ArrayList<FileInfo> getFilePathFromSD(String dir) {
        ArrayList<FileInfo> list = new ArrayList<FileInfo>();
        for (File file : listFiles(dir, FILE_SUFFIXES)) {
            FileInfo fileInfo = new FileInfo();
            fileInfo.setPath(file.getPath());
            fileInfo.setFileName(file.getName());
            list.add(fileInfo);
        }
        return list;
    }

    /**
     * Shared by the three list methods. Subdirectories are skipped rather than searched, and the
     * result keeps whatever order File.listFiles returns.
     */
    private static ArrayList<File> listFiles(String dir, String[] suffixes) {
        ArrayList<File> list = new ArrayList<File>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null when the path is missing, is not a directory or cannot be read,
        // and each case yields an empty list.
        if (files == null) {
            return list;
        }
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            // Locale.ROOT keeps the lowercasing independent of the device language, where a
            // locale-specific rule for "I" could make a suffix fail to match.
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : suffixes) {
                if (name.endsWith(suffix)) {
                    list.add(file);
                    // Stops at the first matching suffix so a file is added at most once.
                    break;
                }
            }
        }
        return list;
    }

    /**
     * 路径中的文件名（带后缀）
     */
    public static String getFileNameWithSuffix(String path) {
        // With no '/' lastIndexOf gives -1, so the whole string comes back; a path ending in '/'
        // gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Checks isFile first so a directory is never deleted; false for missing paths as well as
        // for failed deletes.
        return file.isFile() && file.delete();
    }

    /**
     * 外部存储的总空间和可用空间（字节）
     */
    public static SDCardInfo getSDCardInfo() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        SDCardInfo info = new SDCardInfo();
        // Multiplied as longs; 3276800 blocks of 4096 bytes give 13421772800 bytes without
        // overflow.
        info.total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        info.free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return info;
    }

    /**
     * 字节数换算成数值和单位，如 12.5 和 "GB"
     */
    public static StorageSize convertStorageSize(long size) {
        StorageSize storageSize = new StorageSize();
        float value = size;
        int i = 0;
        // 13421772800 is divided three times to give 12.5 with i = 3, "GB". Values below 1024 stay
        // in "B", and past "TB" the loop stops, so the value may stay 1024 or more.
        while (value >= 1024 && i < SIZE_SUFFIXES.length - 1) {
            value /= 1024;
            i++;
        }
        storageSize.value = value;
        storageSize.suffix = SIZE_SUFFIXES[i];
        return storageSize;
    }
}
