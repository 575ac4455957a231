/*
 * Lists video files in a two-column grid and lets the user delete a selection of them. The
 * "videoOri" intent extra picks which storage folders FileUtils.getVideoPathFromSD scans and how
 * file names are filtered; initDatas turns the result into fresh Video entries with string ids and
 * hands them to VideoAdapter. Deleting removes the selected files from disk, clears the adapter's
 * selection and reruns initDatas so the grid shows what is left. A check listener on the adapter
 * caps the selection at maxCount.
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
import com.lanlelin.zfjclear.adapter.VideoAdapter;
import com.lanlelin.zfjclear.adapter.base.OnItemCheckListener;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.Video;
import com.lanlelin.zfjclear.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity {
    /**
     * Upper bound for selected items, enforced by the listener in initEvents; a selectedItemCount
     * of 1001 is refused, 1000 is accepted.
     */
    private int maxCount = 1000;
    private VideoAdapter mAdapter;

    @BindView(R.id.lv_data)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.btn_back)
    RelativeLayout rlBack;

    /**
     * The list shown by the adapter; each initDatas call clears and refills it in place rather
     * than replacing it.
     */
    private ArrayList<BaseInfo> mVideoArrayList;
    private String strVideoOri = "";

    @Override
    protected int getLayoutId() {
        return R.layout.video_list;
    }

    @Override
    protected void init() {

        // Order matters: the list must exist before initDatas fills it, and initDatas must create
        // mAdapter before initEvents registers the check listener on it.
        mVideoArrayList = new ArrayList<BaseInfo>();
        initDatas();
        initEvents();

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BaseInfo> list = mAdapter.getSelectedPathList();

                if (list.size() > 0) {

                    // Each selected path is deleted through FileUtils; the grid is not updated
                    // until initDatas below rescans the folders.
                    for(int i=0;i<list.size();i++){
                        BaseInfo baseInfo = list.get(i);
                        FileUtils.deleteFile(baseInfo.getPath());
                    }

                    // The deleted files must not stay counted as selected.
                    mAdapter.clearSelection();
                    initDatas();
                } else {
                    showToast("请选择需要删除视频");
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

    private void initDatas() {

        Intent intent = getIntent();
        // The intent must carry a "videoOri" string, since each branch below calls equals on it
        // directly. Any value other than "wx", "qq" and "dd" scans all six folders.
        strVideoOri = intent.getStringExtra("videoOri");

        mVideoArrayList.clear();

        ArrayList<BaseInfo> mAllVideoArrayList = new ArrayList<BaseInfo>();

        ArrayList<Video> lstVideoWxChat = new ArrayList<Video>();
        ArrayList<Video> lstVideoWeiXin = new ArrayList<Video>();
        ArrayList<Video> lstVideoMovie = new ArrayList<Video>();
        ArrayList<Video> lstVideoQq = new ArrayList<Video>();
        ArrayList<Video> lstVideoCamera = new ArrayList<Video>();
        ArrayList<Video> lstVideoDingTalk = new ArrayList<Video>();

        if (strVideoOri.equals("wx")) {
            lstVideoWxChat = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/WeChat/");
            lstVideoWeiXin = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/WeiXin/");

            mAllVideoArrayList.addAll(lstVideoWxChat);
            mAllVideoArrayList.addAll(lstVideoWeiXin);

        } else if (strVideoOri.equals("qq")) {

            // In this branch mAllVideoArrayList stays empty; the two lists are consumed by the
            // separate "qq" block further down.
            lstVideoMovie = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Movies/");
            lstVideoQq = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/QQ/");

        } else if (strVideoOri.equals("dd")) {
            lstVideoCamera = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            lstVideoDingTalk = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/DingTalk/");

            // camera videos named "VID..." are the user's own recordings and are left out
            for (int i = 0; i < lstVideoCamera.size(); i++) {

                Video video = lstVideoCamera.get(i);
                String name = FileUtils.getFileNameWithSuffix(video.getPath());

                if (!name.startsWith("VID")) {
                    mAllVideoArrayList.add(video);
                }
            }

            mAllVideoArrayList.addAll(lstVideoDingTalk);
        } else {

            lstVideoWxChat = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/WeChat/");
            lstVideoWeiXin = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/WeiXin/");
            lstVideoMovie = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Movies/");
            lstVideoQq = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/Pictures/QQ/");
            lstVideoCamera = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            lstVideoDingTalk = FileUtils.getVideoPathFromSD(Environment.getExternalStorageDirectory().getPath() + "/DingTalk/");

            mAllVideoArrayList.addAll(lstVideoWxChat);
            mAllVideoArrayList.addAll(lstVideoWeiXin);
            mAllVideoArrayList.addAll(lstVideoMovie);
            mAllVideoArrayList.addAll(lstVideoQq);
            mAllVideoArrayList.addAll(lstVideoCamera);
            mAllVideoArrayList.addAll(lstVideoDingTalk);
        }

        // Ids here come from list indices, not from a counter over kept entries. Example: Movies
        // holds 3 files of which indices 0 and 2 start with "QQ", and the second folder holds 2,
        // giving ids "0", "2", "3", "4"; ids stay unique but may have gaps.
        if (strVideoOri.equals("qq")) {
            // from Movies only the files saved by QQ (names starting with "QQ")
            for (int i = 0; i < lstVideoMovie.size(); i++) {

                Video video = lstVideoMovie.get(i);
                String name = FileUtils.getFileNameWithSuffix(video.getPath());

                if (name.startsWith("QQ")) {
                    // Only id and path are set on the new entry.
                    BaseInfo info = new Video();
                    info.setId(i + "");
                    info.setPath(video.getPath());

                    mVideoArrayList.add(info);
                }
            }

            for (int i = 0; i < lstVideoQq.size(); i++) {

                Video video = lstVideoQq.get(i);

                BaseInfo info = new Video();
                info.setId((lstVideoMovie.size() + i) + "");
                info.setPath(video.getPath());

                mVideoArrayList.add(info);
            }
        } else {

            // Every other source numbers its entries 0 to n-1 in the order the folder lists were
            // appended.
            for (int i = 0; i < mAllVideoArrayList.size(); i++) {
                BaseInfo video = mAllVideoArrayList.get(i);
                BaseInfo info = new Video();
                info.setId(i + "");
                info.setPath(video.getPath());

                mVideoArrayList.add(info);
            }
        }

        // A new two-column layout manager is set on every call, including the reload after a
        // delete.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is created once with mVideoArrayList; later calls have already refilled that
        // same list object and only notify the adapter.
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(this, mVideoArrayList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setSelected(true);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initEvents() {
        mAdapter.setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean onItemCheck(int position, BaseInfo video, int selectedItemCount) {
                // Returning false vetoes the check and shows a toast with the limit filled in by
                // String.format.
                if (selectedItemCount > maxCount) {
                    Toast.makeText(VideoListActivity.this, String.format("最多可选择%1$d个视频", maxCount), Toast.LENGTH_SHORT).show();
                    return false;
                }

                return true;
            }
        });
    }

}
