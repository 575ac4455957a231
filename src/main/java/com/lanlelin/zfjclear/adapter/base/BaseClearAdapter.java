/*
 * RecyclerView adapter base for the cleaning screens that keeps two lists of BaseInfo: the files
 * currently shown and the files the user has picked. Selection is matched by file path, so
 * isSelected and toggleSelection treat two objects with the same path as one file.
 * getSelectedPathList hands out the live list, which subclasses and callers change in place.
 */
package com.lanlelin.zfjclear.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelin.zfjclear.bean.BaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于清理界面的adapter基类，包含一些对文件选择操作的方法
 */
public abstract class BaseClearAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements BaseSelect{
    private static final String TAG = BaseClearAdapter.class.getSimpleName();

    protected Context myContext;//上下文
    protected ArrayList<BaseInfo> listitemList = new ArrayList<>();//当前列表显示的所有文件
    protected ArrayList<BaseInfo> selectedPathList = new ArrayList<>();//已选

    /**
     * 判断该item是否选中状态
     */
    @Override
    public boolean isSelected(BaseInfo item) {
        return containsThisFile(item, getSelectedPathList());
    }

    /**
     * 该item选中状态取反操作
     */
    @Override
    public void toggleSelection(BaseInfo item) {
        // Membership is tested by path, while the removal below goes through
        // ArrayList.remove(Object), which finds the element by equals.
        if (containsThisFile(item, getSelectedPathList())) {
            selectedPathList.remove(item);
        } else {
            selectedPathList.add(item);
        }
    }

    /**
     * 清空
     */
    @Override
    public void clearSelection() {
        selectedPathList.clear();
    }

    /**
     * 获取被选中的item的数量
     */
    @Override
    public int getSelectedItemCount() {
        return selectedPathList.size();
    }

    public ArrayList<BaseInfo> getSelectedPathList() {
        return selectedPathList;
    }

    /**
     * 按路径判断列表中是否包含此文件
     */
    public boolean containsThisFile(BaseInfo imageInfo, List<BaseInfo> selectedPathsList) {
        // Linear scan comparing paths with String.equals; an empty list gives false, and a listed
        // entry with a null path would throw.
        for (BaseInfo fi : selectedPathsList) {
            if (fi.getPath().equals(imageInfo.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前列表所有文件路径
     */
    public List<String> getCurrentPaths() {
        List<String> list = new ArrayList<>(listitemList.size());
        for (BaseInfo imageInfo : listitemList) {
            list.add(imageInfo.getPath());
        }
        return list;
    }
}
