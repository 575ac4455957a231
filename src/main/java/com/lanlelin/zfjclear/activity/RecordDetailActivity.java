/*
 * Edits one memo through DataBaseHelper. When the "currentId" extra is present, the memo's text is
 * loaded and saving updates that row. Without it, saving inserts a new record whose id comes from
 * the current time. Both save and back finish the screen.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.RecordInfo;
import com.lanlelin.zfjclear.db.DataBaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 备忘录详情：有currentId时修改该记录，否则新增
 */
public class RecordDetailActivity extends BaseActivity {
    @BindView(R.id.txt_content)
    EditText txt_content;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    /**
     * Null means a new record. Its only assignment is in init, from the intent.
     */
    private String currentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void init() {
        currentId = getIntent().getStringExtra("currentId");
        if (currentId != null) {
            ArrayList<RecordInfo> list = new DataBaseHelper(this).getRecordInfo(currentId);
            // If the id matches no row, the editor stays empty, and save still goes to
            // updateRecordInfo with this id.
            if (list.size() > 0) {
                txt_content.setText(list.get(0).getRecord_content());
            }
        }
    }

    @OnClick({R.id.btn_save, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Saves whatever text the editor holds, including an empty string.
                String content = txt_content.getText().toString();
                DataBaseHelper dbHelper = new DataBaseHelper(this);
                if (currentId == null) {
                    // 新记录的id是当前时间 yyyyMMddHHmmssSSS，列表据此显示日期
                    RecordInfo recordInfo = new RecordInfo();
                    // The pattern gives 17 digits: four for the year, two each for month, day,
                    // hour, minute and second, then three for milliseconds, in the device's
                    // default time zone.
                    recordInfo.setId(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
                    recordInfo.setRecord_content(content);
                    dbHelper.insertRecordInfo(recordInfo);
                } else {
                    dbHelper.updateRecordInfo(currentId, content);
                }
                // finish returns to the caller. RecordListActivity reloads its records in
                // onResume, so the saved text shows there.
                showToast("保存成功");
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
