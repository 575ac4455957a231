/*
 * Lists memos read from DataBaseHelper in a vertical RecyclerView. init creates the RecordAdapter
 * once over mRecordList, and onResume clears and refills that same list on every return to the
 * screen. The add button opens RecordDetailActivity without a "currentId" extra, so saving there
 * inserts a new record.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.adapter.RecordAdapter;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.db.DataBaseHelper;

import java.util.ArrayList;

/**
 * 备忘录列表
 */
public class RecordListActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    /**
     * Initialised here because init passes it to the adapter. It is later cleared and refilled,
     * never replaced.
     */
    private ArrayList<BaseInfo> mRecordList = new ArrayList<BaseInfo>();
    private RecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs before the first onResume, so the adapter exists when the reload below notifies it.
        mAdapter = new RecordAdapter(this, mRecordList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到前台都重新读取，显示新增和修改后的记录
        mRecordList.clear();
        mRecordList.addAll(new DataBaseHelper(this).getRecordInfoList(""));
        // Needed because the adapter reads this same list object and has no other way to learn it
        // changed.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_add, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // No "currentId" extra is set, so RecordDetailActivity treats the memo as new.
                startActivity(new Intent(this, RecordDetailActivity.class));
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
