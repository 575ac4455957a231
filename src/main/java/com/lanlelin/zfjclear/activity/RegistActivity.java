/*
 * Registration screen: reads an account, a password and its confirmation, checks them on the main
 * thread, then calls DBUtils.doRegist on a new worker thread. The worker never touches views; it
 * packs a returnCode and returnMsg into a Message and posts it to mHandler, which runs on the main
 * thread, shows the message and closes the screen on success. username and password are shared
 * fields, written by the click handler before the thread starts and read by the worker.
 */
package com.lanlelin.zfjclear.activity;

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

public class RegistActivity extends BaseActivity {

    @BindView(R.id.btn_regist)
    ImageView btn_regist;
    @BindView(R.id.btn_close)
    ImageView btn_close;

    @BindView(R.id.txt_username)
    EditText txt_username;
    @BindView(R.id.txt_password)
    EditText txt_password;
    @BindView(R.id.txt_confirm)
    EditText txt_confirm;

    /**
     * Written on the main thread just before the worker starts; Thread.start makes these writes
     * visible to RegistRunnable.
     */
    private String username, password;

    /**
     * Built during field initialisation on the main thread, so it binds to the main looper and its
     * callback may show toasts and call finish.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            Bundle data = msg.getData();
            String returnCode = data.getString("returnCode");
            String returnMsg = data.getString("returnMsg");

            // Only "00" means success; the worker sends "01" for every failure, which keeps the
            // screen open so the user can try again.
            if (returnCode.equals("00")) {

                showToast(returnMsg);
                finish();
            } else {
                showToast(returnMsg);
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.btn_regist, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_regist:

                username = txt_username.getText().toString().trim();
                password = txt_password.getText().toString().trim();
                String confirm = txt_confirm.getText().toString().trim();

                // Checks run in this order and stop at the first failure; values are trimmed, so
                // input of only spaces counts as empty and "abc " matches "abc".
                if (username.equals("")) {
                    showToast("请输入账号。");
                } else if (password.equals("")) {
                    showToast("请输入密码。");
                } else if (confirm.equals("")) {
                    showToast("请输入密码确认。");
                } else if (!password.equals(confirm)) {
                    showToast("两次密码输入不一致。");
                } else {
                    new Thread(new RegistRunnable()).start();
                }

                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    class RegistRunnable implements Runnable {

        @Override
        public void run() {

            Message msg = new Message();
            Bundle data = new Bundle();

            try {
                DBUtils.doRegist(username, password);

                data.putString("returnCode", "00");
                data.putString("returnMsg", "注册成功。");
                msg.setData(data);
                mHandler.sendMessage(msg);
            } catch (DaoException ex) {
                data.putString("returnCode", "01");
                data.putString("returnMsg", ex.getMessage());
                msg.setData(data);
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                data.putString("returnCode", "01");
                data.putString("returnMsg", "注册过程发生异常，请重试。");
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    }
}
