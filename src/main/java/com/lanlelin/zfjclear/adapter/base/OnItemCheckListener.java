package com.lanlelin.zfjclear.adapter.base;

import com.lanlelin.zfjclear.bean.BaseInfo;

/**
 * 列表点击回调接口
 */
public interface OnItemCheckListener {

    /**
     * 列表button点击回调
     * @param position      index
     * @param imageInfo     对象info
     * @param currentChecked    总选中数量
     */
    boolean onItemCheck(int position, BaseInfo imageInfo, int currentChecked);
}
