/*
 * Checks MainActivity's start flow and its tiles with Robolectric. A logged-in start first asks
 * for the two storage permissions, and the answer decides between no toast, a partial-grant toast,
 * a failure toast, or a toast plus the app settings screen. Without the saved login status it
 * starts LoginActivity for a result and finishes when that closes. Packages are installed into the
 * shadow package manager to steer which tiles open a list and which only show a toast.
 */
package com.lanlelin.zfjclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.lanlelin.zfjclear.activity.FileListActivity;
import com.lanlelin.zfjclear.activity.ImageListActivity;
import com.lanlelin.zfjclear.activity.LoginActivity;
import com.lanlelin.zfjclear.activity.MainActivity;
import com.lanlelin.zfjclear.activity.MemoryActivity;
import com.lanlelin.zfjclear.activity.RecordListActivity;
import com.lanlelin.zfjclear.activity.TestActivity;
import com.lanlelin.zfjclear.activity.VideoListActivity;
import com.lanlelin.zfjclear.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The home page: storage permissions, the login gate, the tiles, and HomeFragment.openDocument.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Registers a minimal package with Robolectric's package manager so code that checks for
     * installed apps sees it.
     */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Granting before start keeps the permission request out of the started activities, so later
     * checks see only the tile starts.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
    }

    /**
     * Writes the status MainActivity reads to skip the login screen, then builds the activity.
     */
    private MainActivity startLoggedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)
                .edit().putString("status", "login").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Answers the permission request MainActivity made on start. */
    private void answerPermissions(MainActivity activity, int... results) {
        // The permission request shows up as a started activity; reading it here also removes it,
        // so later getNextStartedActivity calls see only what follows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(READ, request.requestedPermissions[0]);
        assertEquals(WRITE, request.requestedPermissions[1]);
        // The results are given in the requested order, READ then WRITE.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpened(Activity activity, Class<?> screen, String key, String value) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void storagePermissionsGranted() {
        MainActivity activity = startLoggedIn();
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // Both granted: no toast at all.
        assertNull(ShadowToast.getLatestToast());

        activity = startLoggedIn();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // WRITE denied but still askable again: the partial-grant toast.
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowToast.showedToast("获取部分权限成功，但部分权限未正常授予"));
    }

    @Test
    public void storagePermissionsDenied() {
        MainActivity activity = startLoggedIn();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // Both denied with a rationale available: a plain failure toast and no settings screen.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storagePermissionsDeniedForGoodOpensSettings() {
        MainActivity activity = startLoggedIn();
        // Without a rationale the denial is treated as permanent, so after the toast the app's
        // settings page opens for this package.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.lanlelin.zfjclear", settings.getDataString());
    }

    @Test
    public void loginGate() {
        grantStorage();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a login status, MainActivity starts LoginActivity for a result.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A "close" result makes MainActivity finish.
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, new Intent().putExtra("result", "close"));
        assertTrue(activity.isFinishing());

        activity = startLoggedIn();
        // With the status saved, no login screen is requested and the activity stays open.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tilesOpenTheirLists() {
        // Only this one package is installed, so the tiles that need it open while zp01 does not.
        install("com.alibaba.android.rimet");
        grantStorage();
        MainActivity activity = startLoggedIn();
        click(activity, R.id.sp03);
        assertOpened(activity, VideoListActivity.class, "videoOri", "dd");
        click(activity, R.id.wd01);
        assertOpened(activity, FileListActivity.class, "fileOri", "qt");
        click(activity, R.id.zp01);
        // zp01 answers with a toast and starts nothing while its package is missing.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.hcql);
        // hcql and btn_record open their screens without extras.
        assertEquals(MemoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.btn_record);
        assertEquals(RecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testActivityOpensWeChatImages() {
        // With this package installed, TestActivity's zp01 tile opens the image list with source
        // "wx".
        install("com.tencent.mm");
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(activity, R.id.zp01);
        assertOpened(activity, ImageListActivity.class, "imageOri", "wx");
    }

    @Test
    public void openDocumentAsksForAndroidDataTree() {
        grantStorage();
        MainActivity activity = startLoggedIn();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        home.openDocument();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, intent.getAction());
        // The initial URI points the picker at the primary storage's Android/data folder.
        assertEquals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata",
                intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString());
    }
}
