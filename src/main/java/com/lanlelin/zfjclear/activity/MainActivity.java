/*
 * Runs the home screen, which opens image, video and document lists, each tagged with an origin
 * code passed as an intent extra, plus a notes list. On start it requests storage read and write
 * permissions. If the "login" preferences lack status "login", it launches LoginActivity for
 * result with request code 1, and any result other than "login" closes this screen. Origins "wx",
 * "dd" and "qq" open only when checkApkExist finds a given package installed, while "qt" opens
 * without a check.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The zp views open ImageListActivity, the sp views VideoListActivity and the wd views
     * FileListActivity; the suffix does not fix the origin, which is set per case in
     * onViewClicked.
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
    @BindView(R.id.btn_record)
    Button btn_record;

    @Override
    protected void init() {
        // The permission request does not block: the login check below runs without waiting for
        // its callback, and a refusal only shows a toast.
        XXPermissions.with(this)
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted.
                        if (!all) {
                            showToast("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never marks a permanent denial, the one case that sends the user to the
                        // app's permission settings.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        } else {
                            showToast("获取权限失败");
                        }
                    }
                });
        // 未登录时先打开登录页
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        // A missing key reads as empty, which is not "login", so a fresh install always shows the
        // login screen.
        if (!"login".equals(sp.getString("status", ""))) {
            // Request code 1 pairs this launch with the check in onActivityResult.
            startActivityForResult(new Intent(this, LoginActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A back press yields null data, and the close button returns result "close"; both finish
        // this screen, so it stays open only after LoginActivity returns "login". Other request
        // codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 未登录成功（关闭或返回）则退出
        if (requestCode == 1 && (data == null || !"login".equals(data.getStringExtra("result")))) {
            finish();
        }
    }

    @OnClick({R.id.zp01,R.id.zp02,R.id.zp03,R.id.zp04,R.id.sp01,R.id.sp02,
            R.id.sp03,R.id.sp04,R.id.wd01,R.id.wd02,R.id.wd03,R.id.wd04,R.id.btn_record})
    public void onViewClicked(View view) {
        // Cases are keyed by view id, not screen order: zp02 and wd04 go to "qq", and zp03 and
        // wd03 go to "dd". Each target activity reads its own extra key: imageOri, videoOri or
        // fileOri.
        switch (view.getId()){
            //微信图片
            case R.id.zp01:
                // getApplicationContext is enough for the package lookup; if the package is
                // absent, a toast replaces navigation.
                if(checkApkExist(getApplicationContext(),"com.tencent.mm")){
                    Intent intent = new Intent(this,ImageListActivity.class);
                    intent.putExtra("imageOri","wx");
                    startActivity(intent);
                }else{
                    showToast("请先安装微信");
                }
                break;
            //钉钉图片
            case R.id.zp03:
                if(checkApkExist(getApplicationContext(),"com.alibaba.android.rimet")){
                    Intent intent = new Intent(this,ImageListActivity.class);
                    intent.putExtra("imageOri","dd");
                    startActivity(intent);
                }else{
                    showToast("请先安装钉钉");
                }
                break;
            //QQ图片
            case R.id.zp02:
                if(checkApkExist(getApplicationContext(),"com.tencent.mobileqq")){
                    Intent intent = new Intent(this,ImageListActivity.class);
                    intent.putExtra("imageOri","qq");
                    startActivity(intent);
                }else{
                    showToast("请先安装QQ");
                }
                break;
            //其他图片
            case R.id.zp04:
                // The "qt" origin needs no installed package, so it opens directly.
                Intent intent1 = new Intent(this,ImageListActivity.class);
                intent1.putExtra("imageOri","qt");
                startActivity(intent1);
                break;
            //其他视频
            case R.id.sp01:
                // Unlike the image and document rows, sp01 is the "qt" entry for videos, and sp02
                // to sp04 are the checked ones.
                Intent intent2 = new Intent(this,VideoListActivity.class);
                intent2.putExtra("videoOri","qt");
                startActivity(intent2);
                break;
            //微信视频
            case R.id.sp02:
                if(checkApkExist(getApplicationContext(),"com.tencent.mm")){
                    Intent intent = new Intent(this,VideoListActivity.class);
                    intent.putExtra("videoOri","wx");
                    startActivity(intent);
                }else{
                    showToast("请先安装微信");
                }
                break;
            //钉钉视频
            case R.id.sp03:
                if(checkApkExist(getApplicationContext(),"com.alibaba.android.rimet")){
                    Intent intent = new Intent(this,VideoListActivity.class);
                    intent.putExtra("videoOri","dd");
                    startActivity(intent);
                }else{
                    showToast("请先安装钉钉");
                }
                break;
            //QQ视频
            case R.id.sp04:
                if(checkApkExist(getApplicationContext(),"com.tencent.mobileqq")){
                    Intent intent = new Intent(this,VideoListActivity.class);
                    intent.putExtra("videoOri","qq");
                    startActivity(intent);
                }else{
                    showToast("请先安装QQ");
                }
                break;
            //其他文档
            case R.id.wd01:
                Intent intent3 = new Intent(this,FileListActivity.class);
                intent3.putExtra("fileOri","qt");
                startActivity(intent3);
                break;
            //钉钉文档
            case R.id.wd03:
                if(checkApkExist(getApplicationContext(),"com.alibaba.android.rimet")){
                    Intent intent = new Intent(this,FileListActivity.class);
                    intent.putExtra("fileOri","dd");
                    startActivity(intent);
                }else{
                    showToast("请先安装钉钉");
                }
                break;
            //QQ文档
            case R.id.wd04:
                if(checkApkExist(getApplicationContext(),"com.tencent.mobileqq")){
                    Intent intent = new Intent(this,FileListActivity.class);
                    intent.putExtra("fileOri","qq");
                    startActivity(intent);
                }else{
                    showToast("请先安装QQ");
                }
                break;
            //微信文档
            case R.id.wd02:
                if(checkApkExist(getApplicationContext(),"com.tencent.mm")){
                    Intent intent = new Intent(this,FileListActivity.class);
                    intent.putExtra("fileOri","wx");
                    startActivity(intent);
                }else{
                    showToast("请先安装微信");
                }
                break;
            //备忘录
            case R.id.btn_record:
                // The notes list takes no extra.
                startActivity(new Intent(this,RecordListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the package manager knows packageName; null or empty names return false
     * without a lookup.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // The returned info is discarded, and only whether the call throws matters;
            // GET_UNINSTALLED_PACKAGES also matches uninstalled packages whose data directories
            // remain.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
