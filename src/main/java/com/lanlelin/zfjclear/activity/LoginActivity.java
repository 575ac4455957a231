/*
 * Shows a login screen: a login tap trims and checks the two inputs, then looks up the account and
 * checks the password on a worker thread, which reports back through a Message carrying returnCode
 * and returnMsg. The handler stores a logged-in status and username in the "login" preferences and
 * returns RESULT_OK with result "login" on code "00"; any other code just shows the message.
 * Register opens RegistActivity, and close returns RESULT_CANCELED.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.base.BaseActivity;
import com.lanlelin.zfjclear.exception.DaoException;
import com.lanlelin.zfjclear.utils.DBUtils;

import java.util.HashMap;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.btn_login)
    ImageView   btn_login;
    @BindView(R.id.btn_regist)
    ImageView   btn_regist;
    @BindView(R.id.btn_close)
    ImageView   btn_close;
    @BindView(R.id.txt_username)
    EditText    txt_username;
    @BindView(R.id.txt_password)
    EditText    txt_password;

    /**
     * Set from the trimmed inputs on each login tap; the worker reads them for the lookup, and the
     * handler stores username on success.
     */
    private String username;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.btn_close,R.id.btn_login,R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                username = txt_username.getText().toString().trim();
                password = txt_password.getText().toString().trim();
                // Input that is empty after trimming stops here with a prompt, so no thread starts
                // for blank input.
                if (username.equals("")) {
                    showToast("请输入账号。");
                    return;
                }
                if (password.equals("")) {
                    showToast("请输入密码。");
                    return;
                }
                // The lookup runs off the UI thread, and its outcome reaches the UI only through
                // mHandler.
                new Thread(new LoginRunnable()).start();
                break;
            case R.id.btn_regist:
                Intent intent = new Intent(this,RegistActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_close:
                Intent intent1 = new Intent();
                intent1.putExtra("result","close");
                // RESULT_CANCELED with result "close" makes the caller treat the screen as not
                // logged in.
                setResult(RESULT_CANCELED,intent1);
                finish();
        }
    }

    class LoginRunnable implements Runnable {
        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            HashMap<String, Object> user;
            try {
                user = DBUtils.getUserByUserName(username);
                // Code "00" is the only success code; the stored password is trimmed before
                // checkPassword compares it.
                if (DBUtils.checkPassword(password, user.get("PASSWORD").toString().trim())) {
                    bundle.putString("returnCode", "00");
                    bundle.putString("returnMsg", "登录成功。");
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                } else {
                    bundle.putString("returnCode", "01");
                    bundle.putString("returnMsg", "密码错误。");
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            } catch (DaoException e) {
                bundle.putString("returnCode", "01");
                bundle.putString("returnMsg", e.getMessage());
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }catch (Exception e) {
                bundle.putString("returnCode", "01");
                bundle.putString("returnMsg", "登录过程发生异常，请重试。");
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Built during activity construction on the UI thread, so its callback runs there and may show
     * toasts and finish the activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String returnCode = msg.getData().getString("returnCode");
            String returnMsg = msg.getData().getString("returnMsg");
            if (returnCode.equals("00")){
                // commit writes synchronously, so status "login" is stored before the caller sees
                // RESULT_OK and reads it on later launches.
                SharedPreferences.Editor editor = getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                editor.putString("status", "login");
                editor.putString("username", username);
                editor.commit();
                showToast(returnMsg);
                Intent intent = new Intent();
                intent.putExtra("result","login");
                setResult(RESULT_OK,intent);
                finish();
            } else {
                showToast(returnMsg);
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
}
