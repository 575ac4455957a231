/*
 * Base for screens: onCreate sets the layout given by getLayoutId, binds the annotated fields with
 * ButterKnife, and then calls init. So a subclass's init can use its bound views, and no view
 * field is set before then.
 */
package com.lanlelin.zfjclear.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * 界面基类：设置布局，绑定控件，再调用init()
 */
public abstract class BaseActivity extends FragmentActivity {

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must come after setContentView, because the views are looked up in the content just set.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Short toast tied to this activity, used by subclasses for prompts.
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
