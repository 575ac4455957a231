/*
 * Finds picture files under fixed folders of external storage, chosen by the "imageOri" extra,
 * shows them in a two-column grid, and deletes the checked ones. init creates the shared
 * mImageArrayList and fills it through initDatas, which creates the ImageAdapter on its first
 * call. The check listener is registered afterwards, because initEvents needs mAdapter. For "dd",
 * files in the camera folder whose names start with "IMG" are dropped before the results are
 * merged. After a delete, the same list is rebuilt from disk and the adapter is notified.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.adapter.ImageAdapter;
import com.lanlelin.zfjclear.adapter.base.OnItemCheckListener;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.Photo;
import com.lanlelin.zfjclear.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures from chat and camera folders in a two-column grid and deletes the checked ones.
 */
public class ImageListActivity extends BaseActivity {
    /**
     * Upper limit on checked pictures, enforced in the check listener.
     */
    private int maxCount = 1000;
    private ImageAdapter mAdapter;

    @BindView(R.id.lv_data)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    private ArrayList<BaseInfo> mImageArrayList;
    /**
     * Holds the value last read from the "imageOri" extra. "wx", "qq" and "dd" select specific
     * folders, and anything else scans all five.
     */
    private String strImageOri = "";

    @Override
    protected int getLayoutId() {
        return R.layout.video_list;
    }

    @Override
    protected void init() {

        // Created before initDatas, which fills this list and passes it to the adapter.
        mImageArrayList = new ArrayList<BaseInfo>();
        initDatas();
        // Runs second because it sets the listener on the adapter created by initDatas.
        initEvents();

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BaseInfo> list = mAdapter.getSelectedPathList();

                if (list.size() > 0) {

                    for(int i=0;i<list.size();i++){
                        BaseInfo baseInfo = list.get(i);
                        // Deletes by the stored path. The grid is refreshed afterwards from a
                        // fresh scan, not by removing items.
                        FileUtils.deleteFile(baseInfo.getPath());
                    }

                    // Drops the current selection before rebuilding, so nothing stays checked in
                    // the new list.
                    mAdapter.clearSelection();
                    initDatas();
                } else {
                    showToast("请选择需要删除图片");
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
     * Rebuilds mImageArrayList in place from the folders chosen by the "imageOri" extra.
     */
    private void initDatas() {

        Intent intent = getIntent();
        strImageOri = intent.getStringExtra("imageOri");

        mImageArrayList.clear();

        String sdPath = Environment.getExternalStorageDirectory().getPath();
        ArrayList<Photo> lstPhoto = new ArrayList<Photo>();

        // Example: "wx" merges two picture folders, first one and then the other, so their files
        // appear in that order.
        if (strImageOri.equals("wx")) {
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/WeChat/"));
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/WeiXin/"));
        } else if (strImageOri.equals("qq")) {
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/QQ/"));
        } else if (strImageOri.equals("dd")) {
            // camera pictures named "IMG..." are the user's own photos and are left out
            for (Photo photo : FileUtils.getPhotoPathFromSD(sdPath + "/DCIM/Camera/")) {
                // Only the file name is tested, and startsWith is case-sensitive. So
                // "IMG_0001.jpg" is skipped, while "img_0001.jpg" and "PIC_1.jpg" are kept.
                if (!FileUtils.getFileNameWithSuffix(photo.getPath()).startsWith("IMG")) {
                    lstPhoto.add(photo);
                }
            }
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/DingTalk/"));
        } else {
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/WeChat/"));
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/WeiXin/"));
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/Pictures/QQ/"));
            // In the scan-all branch the camera folder is added without the "IMG" name test used
            // for "dd".
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/DCIM/Camera/"));
            lstPhoto.addAll(FileUtils.getPhotoPathFromSD(sdPath + "/DingTalk/"));
        }

        // Each id is the picture's position in the merged list as a string, renumbered from "0" on
        // every rescan.
        for (int i = 0; i < lstPhoto.size(); i++) {
            Photo photo = lstPhoto.get(i);
            photo.setId(i + "");
            mImageArrayList.add(photo);
        }

        // Two columns: for example, 5 pictures fill three rows, and the last row holds one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is made once, and later rescans only notify it, because mImageArrayList is
        // the same object each time.
        if (mAdapter == null) {
            mAdapter = new ImageAdapter(this, mImageArrayList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setSelected(true);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initEvents() {
        mAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean onItemCheck(int position, BaseInfo photo, int selectedItemCount) {
                // A reported count of 1001 is refused with a toast, and 1000 or fewer are allowed.
                if (selectedItemCount > maxCount) {
                    Toast.makeText(ImageListActivity.this, String.format("最多可选择%1$d张图片", maxCount), Toast.LENGTH_SHORT).show();
                    return false;
                }

                return true;
            }
        });
    }

}
