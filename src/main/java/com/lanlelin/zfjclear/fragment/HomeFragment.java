/*
 * Home screen fragment whose image buttons lead to the cleaning screens. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView. A single click handler maps each
 * button to an app code and a file kind for checkApkExist, except the memory button, which opens
 * MemoryActivity directly. checkApkExist checks the package manager for the matching package, then
 * starts the image, video or document list, passing the code under an extra named after the kind.
 * openDocument separately asks the system picker for a folder grant.
 */
package com.lanlelin.zfjclear.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.activity.FileListActivity;
import com.lanlelin.zfjclear.activity.ImageListActivity;
import com.lanlelin.zfjclear.activity.MemoryActivity;
import com.lanlelin.zfjclear.activity.VideoListActivity;

/**
 * 首页fragment
 */
public class HomeFragment extends Fragment {

    /**
     * ButterKnife.bind fills these fields; they are valid only between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.zp01)
    ImageView zp01;
    @BindView(R.id.zp02)
    ImageView zp02;
    @BindView(R.id.zp03)
    ImageView zp03;
    @BindView(R.id.zp04)
    ImageView zp04;
    @BindView(R.id.sp01)
    ImageView sp01;
    @BindView(R.id.sp02)
    ImageView sp02;
    @BindView(R.id.sp03)
    ImageView sp03;
    @BindView(R.id.sp04)
    ImageView sp04;
    @BindView(R.id.wd01)
    ImageView wd01;
    @BindView(R.id.wd02)
    ImageView wd02;
    @BindView(R.id.wd03)
    ImageView wd03;
    @BindView(R.id.wd04)
    ImageView wd04;
    @BindView(R.id.hcql)
    ImageView hcql;
    protected Unbinder unBinder;

    /**
     * 创建fragment
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views after the hierarchy is
        // torn down.
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinder.unbind();
    }


    /**
     * Each button passes a code (wx, qq, dd or qt) and a kind (imageOri, videoOri or fileOri); the
     * boolean returned by checkApkExist is not used here.
     */
    @OnClick({R.id.zp01, R.id.zp02, R.id.zp03, R.id.zp04, R.id.sp01, R.id.sp02, R.id.sp03, R.id.sp04, R.id.wd01, R.id.wd02, R.id.wd03, R.id.wd04, R.id.hcql})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zp01://微信原图
                checkApkExist(getContext(), "wx", "imageOri");
                break;
            case R.id.zp02://QQ原图
                checkApkExist(getContext(),"qq","imageOri");
                break;
            case R.id.zp03://钉钉原图
                checkApkExist(getContext(),"dd","imageOri");
                break;
            case R.id.zp04://其他原图
                checkApkExist(getContext(),"qt","imageOri");
                break;
            case R.id.sp01://其他视频
                checkApkExist(getContext(),"qt","videoOri");
                break;
            case R.id.sp02://微信视频
                checkApkExist(getContext(),"wx","videoOri");
                break;
            case R.id.sp03://钉钉视频
                checkApkExist(getContext(),"dd","videoOri");
                break;
            case R.id.sp04://QQ视频
                checkApkExist(getContext(),"qq","videoOri");
                break;
            case R.id.wd01://其他文档
                checkApkExist(getContext(),"qt","fileOri");
                break;
            case R.id.wd02://微信文档
                checkApkExist(getContext(),"wx","fileOri");
                break;
            case R.id.wd03://钉钉文档
                checkApkExist(getContext(),"dd","fileOri");
                break;
            case R.id.wd04://QQ文档
                checkApkExist(getContext(),"qq","fileOri");
                break;
            case R.id.hcql://内存清理
                Intent it = new Intent(getContext(), MemoryActivity.class);
                // Memory cleaning skips the package check.
                getContext().startActivity(it);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否存在app，存在则跳转到对应列表界面
     * @param packageName app简称
     * @param type 文件类型
     */
    public boolean checkApkExist(Context context,String packageName,String type) {
        // Starts true; it becomes false only for a null or empty code, or when anything inside the
        // try throws.
        boolean flag = true;
        if ((packageName == null) || "".equals(packageName)){
            flag = false;
        }else {
            try {
                // 未安装时抛出异常
                if(packageName.equals("wx")){
                    // getApplicationInfo throws NameNotFoundException for an unknown package,
                    // which jumps to the catch; MATCH_UNINSTALLED_PACKAGES also accepts packages
                    // removed with their data kept.
                    context.getPackageManager()
                            .getApplicationInfo("com.tencent.mm",
                                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
                }else if(packageName.equals("qq")){
                    context.getPackageManager()
                            .getApplicationInfo("com.tencent.mobileqq",
                                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
                }else if(packageName.equals("dd")){
                    context.getPackageManager()
                            .getApplicationInfo("com.alibaba.android.rimet",
                                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
                }

                // Codes other than wx, qq and dd, such as qt, reach this point without any package
                // check. An unknown kind starts nothing, yet the method still returns true.
                if(type.equals("imageOri")){
                    //跳转 图片原图 界面
                    Intent it = new Intent(getContext(), ImageListActivity.class);
                    // The extra key is the kind itself, so a wx image request puts imageOri -> wx
                    // for the list activity to read.
                    it.putExtra(type,packageName);
                    getContext().startActivity(it);
                }
                if(type.equals("videoOri")){
                    //跳转 视频原视频 界面
                    Intent it = new Intent(getContext(), VideoListActivity.class);
                    it.putExtra(type,packageName);
                    getContext().startActivity(it);
                }
                if(type.equals("fileOri")){
                    //跳转 文档 界面
                    Intent it = new Intent(getContext(), FileListActivity.class);
                    it.putExtra(type,packageName);
                    getContext().startActivity(it);
                }

            } catch (Exception e) {
                // A failed activity start, or a null type, is caught here too and treated like a
                // missing app.
                Log.d("图片路径",e.getMessage());
                flag = false;
            }
        }
        if(flag)return true;

        // Only wx, qq and dd get a toast; a failure with qt or an empty code returns false
        // silently.
        if("wx".equals(packageName)){
            Toast.makeText(getActivity(),"请先安装微信",Toast.LENGTH_SHORT).show();
        }else if("qq".equals(packageName)){
            Toast.makeText(getActivity(),"请先安装QQ",Toast.LENGTH_SHORT).show();

        }else if("dd".equals(packageName)){
            Toast.makeText(getActivity(),"请先安装钉钉",Toast.LENGTH_SHORT).show();

        }
        return false;
    }

    //获取访问Android/data权限
    public void openDocument(){

        // Percent-encoded tree URI for the primary volume's Android/data folder, used only as the
        // picker's starting location.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Read, write, persistable and prefix grants cover the chosen tree and everything below
        // it. They also let the app keep the permission across restarts once it takes it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        // The picker's answer comes back through onActivityResult with request code 11.
        startActivityForResult(intent, 11);
    }
}
