/*
 * Finds document files under fixed folders of external storage, chosen by the "fileOri" extra,
 * lists them, and deletes the ones the user has checked. init creates the shared mFileArrayList
 * and fills it through initDatas, which also creates the FileAdapter on its first call. Only after
 * that does init register the check listener, because initEvents dereferences mAdapter. After a
 * delete, the same list object is cleared and refilled and the adapter is notified, so the adapter
 * reads mFileArrayList for the whole life of the screen.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.adapter.FileAdapter;
import com.lanlelin.zfjclear.adapter.base.OnItemCheckListener;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.FileInfo;
import com.lanlelin.zfjclear.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists documents from chat and download folders and deletes the checked ones.
 */
public class FileListActivity extends BaseActivity {
    /**
     * Upper limit on checked items. The check listener refuses a check once the adapter reports a
     * count above this.
     */
    private int maxCount = 1000;
    private FileAdapter mAdapter;

    @BindView(R.id.lv_data)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    private ArrayList<BaseInfo> mFileArrayList;
    /**
     * Holds the value last read from the "fileOri" extra. "wx", "qq" or "dd" each pick one folder,
     * and any other value scans all five folders.
     */
    private String strFileOri = "";

    @Override
    protected int getLayoutId() {
        return R.layout.video_list;
    }

    @Override
    protected void init() {

        // Must exist before initDatas runs, because that method clears it, fills it and hands it
        // to the adapter.
        mFileArrayList = new ArrayList<BaseInfo>();
        initDatas();
        // Has to follow initDatas, since the listener is set on the adapter that initDatas
        // creates.
        initEvents();

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BaseInfo> list = mAdapter.getSelectedPathList();

                if (list.size() > 0) {

                    for(int i=0;i<list.size();i++){
                        BaseInfo baseInfo = list.get(i);
                        // Removes the file at each selected entry's path. The list is then rebuilt
                        // from disk rather than edited item by item.
                        FileUtils.deleteFile(baseInfo.getPath());
                    }

                    // Clears the adapter's selection before the rescan, so no checked state
                    // carries over into the rebuilt list.
                    mAdapter.clearSelection();
                    initDatas();
                } else {
                    showToast("请选择需要删除文档");
                }
            }
        });

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rebuilds mFileArrayList in place from the folders chosen by the "fileOri" extra.
     */
    private void initDatas() {

        Intent intent = getIntent();
        strFileOri = intent.getStringExtra("fileOri");

        mFileArrayList.clear();

        String sdPath = Environment.getExternalStorageDirectory().getPath();
        ArrayList<FileInfo> lstFile = new ArrayList<FileInfo>();

        // Example: "qq" scans one folder under /Download, while an unmatched value runs the last
        // branch, adding the five folders' results in the order written.
        if (strFileOri.equals("wx")) {
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Download/WeiXin/"));
        } else if (strFileOri.equals("qq")) {
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Download/QQ/"));
        } else if (strFileOri.equals("dd")) {
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/DingTalk/"));
        } else {
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Download/WeiXin/"));
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Download/QQ/"));
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/DingTalk/"));
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Download/"));
            lstFile.addAll(FileUtils.getFilePathFromSD(sdPath + "/Documents/"));
        }

        // Ids are positions in the combined list written as strings ("0", "1", ...). They are
        // reassigned on every rescan, so an id does not follow a file across deletes.
        for (int i = 0; i < lstFile.size(); i++) {
            FileInfo fileInfo = lstFile.get(i);
            fileInfo.setId(i + "");
            mFileArrayList.add(fileInfo);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once over the shared list. Later calls only notify it, because
        // the list object is refilled in place.
        if (mAdapter == null) {
            mAdapter = new FileAdapter(this, mFileArrayList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setSelected(true);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initEvents() {
        mAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean onItemCheck(int position, BaseInfo fileInfo, int selectedItemCount) {
                // With maxCount 1000, a call that reports 1001 selected returns false and shows a
                // toast, while a count of 1000 is still accepted.
                if (selectedItemCount > maxCount) {
                    Toast.makeText(FileListActivity.this, String.format("最多可选择%1$d个文档", maxCount), Toast.LENGTH_SHORT).show();
                    return false;
                }

                return true;
            }
        });
    }

}
