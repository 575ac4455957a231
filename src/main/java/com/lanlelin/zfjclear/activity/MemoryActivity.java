/*
 * Reads external storage totals through FileUtils.getSDCardInfo, converts total and free bytes
 * into a value with a unit suffix, and shows each with two decimals. The back button closes the
 * screen.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.SDCardInfo;
import com.lanlelin.zfjclear.bean.StorageSize;
import com.lanlelin.zfjclear.utils.FileUtils;

/**
 * 内存清理：外部存储的总空间和可用空间
 */
public class MemoryActivity extends BaseActivity {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memory;
    }

    @Override
    protected void init() {
        // Read once in init, so the figures are not refreshed while the screen stays open.
        SDCardInfo sdCardInfo = FileUtils.getSDCardInfo();
        StorageSize total = FileUtils.convertStorageSize(sdCardInfo.total);
        StorageSize free = FileUtils.convertStorageSize(sdCardInfo.free);
        // %.2f rounds the value, and the suffix follows with no space. For example, 58.126 with
        // suffix "GB" prints "58.13GB".
        tvTotal.setText(String.format("总空间：%.2f%s", total.value, total.suffix));
        tvFree.setText(String.format("可用空间：%.2f%s", free.value, free.suffix));
    }

    /**
     * Reached through the debounced listener set up in MemoryActivity_ViewBinding.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        finish();
    }
}
