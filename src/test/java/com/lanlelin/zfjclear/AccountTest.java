/*
 * Drives the register and login screens through Robolectric and checks their toasts, finishing
 * state, activity result and the "login" preferences. Each test types into the fields, clicks, and
 * then pumps the main looper until the toast posted by the worker thread arrives. Stored accounts
 * are read or created directly through DBUtils, so the tests share data with the account server
 * and depend on unique names.
 */
package com.lanlelin.zfjclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanlelin.zfjclear.activity.LoginActivity;
import com.lanlelin.zfjclear.activity.RegistActivity;
import com.lanlelin.zfjclear.utils.DBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Register and log in against the account server (the MariaDB that .ci/setup-db starts).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * nanoTime gives each test instance a fresh account name, so accounts left by earlier runs on
     * the shared server do not collide.
     */
    private final String name = "u" + System.nanoTime();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then waits for the toast that the worker thread's message brings. Idling the main
     * looper also lets ButterKnife's click debouncing re-enable clicks.
     */
    private static String clickAndAwaitToast(Activity activity, int id) throws InterruptedException {
        // Clears toasts from earlier steps so only a toast from this click is returned.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, because the answer comes
        // from a background thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != null) {
                break;
            }
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static RegistActivity regist(String name, String password, String confirm) {
        // setup() runs create, start and resume, so the views exist before text is typed.
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(activity, R.id.txt_username, name);
        type(activity, R.id.txt_password, password);
        type(activity, R.id.txt_confirm, confirm);
        return activity;
    }

    private static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.txt_username, name);
        type(activity, R.id.txt_password, password);
        return activity;
    }

    @Test
    public void registerStoresUserOnceOnly() throws Exception {
        RegistActivity activity = regist(name, "pw1", "pw1");
        assertEquals("注册成功。", clickAndAwaitToast(activity, R.id.btn_regist));
        assertTrue(activity.isFinishing());
        Object stored = DBUtils.getUserByUserName(name).get("PASSWORD");
        // The stored password must differ from the typed one.
        assertNotEquals("pw1", stored);

        activity = regist(name, "other", "other");
        // Registering the same name a second time is refused, and the screen stays open.
        assertEquals("账号已存在。", clickAndAwaitToast(activity, R.id.btn_regist));
        assertFalse(activity.isFinishing());
        // The refused attempt leaves the first stored password unchanged.
        assertEquals(stored, DBUtils.getUserByUserName(name).get("PASSWORD"));
    }

    @Test
    public void registerChecksFieldsInOrder() throws Exception {
        // Each row holds name, password, confirm and the expected toast; every row leaves the
        // earlier fields valid, so the rows pin down the order of the checks.
        String[][] cases = {
                {"", "pw", "pw", "请输入账号。"},
                {name, "", "pw", "请输入密码。"},
                {name, "pw", "", "请输入密码确认。"},
                {name, "pw", "pw2", "两次密码输入不一致。"},
        };
        for (String[] c : cases) {
            RegistActivity activity = regist(c[0], c[1], c[2]);
            assertEquals(c[3], clickAndAwaitToast(activity, R.id.btn_regist));
            assertFalse(activity.isFinishing());
        }
        // None of the rejected attempts may have created the account.
        assertEquals("账号不存在。", clickAndAwaitToast(login(name, "pw"), R.id.btn_login));
    }

    @Test
    public void loginChecksPasswordAndSavesStatus() throws Exception {
        // Creates the account directly, bypassing the register screen.
        DBUtils.doRegist(name, "secret");

        LoginActivity activity = login(name, "wrong");
        assertEquals("密码错误。", clickAndAwaitToast(activity, R.id.btn_login));
        assertFalse(activity.isFinishing());

        activity = login(name, "secret");
        assertEquals("登录成功。", clickAndAwaitToast(activity, R.id.btn_login));
        assertTrue(activity.isFinishing());
        // A successful login returns RESULT_OK with "result" = "login" and saves the status and
        // user name.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("login", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("login", activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("status", null));
        assertEquals(name, activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void loginUnknownNameCloseAndRegister() throws Exception {
        LoginActivity activity = login("nobody" + name, "pw");
        assertEquals("账号不存在。", clickAndAwaitToast(activity, R.id.btn_login));
        // A failed login must leave the status unset.
        assertNull(activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("status", null));

        activity.findViewById(R.id.btn_regist).performClick();
        Intent regist = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), regist.getComponent().getClassName());

        // Idling here lets the click debouncing accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Closing returns "result" = "close".
        assertEquals("close", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
