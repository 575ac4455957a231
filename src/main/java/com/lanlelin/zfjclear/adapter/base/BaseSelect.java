/*
 * Selection contract shared by the clearing adapters: query, flip, clear and count picked BaseInfo
 * items.
 */
package com.lanlelin.zfjclear.adapter.base;

import com.lanlelin.zfjclear.bean.BaseInfo;

public interface BaseSelect {

    public boolean isSelected(BaseInfo info);

    public void toggleSelection (BaseInfo info);

    public void clearSelection();

    public int getSelectedItemCount();
}
