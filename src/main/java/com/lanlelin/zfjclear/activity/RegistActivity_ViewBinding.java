/*
 * ButterKnife binding for RegistActivity: looks up the two image buttons and three text fields in
 * the activity's view tree, stores them in the activity's fields and routes clicks on both buttons
 * to onViewClicked, which tells them apart by view id. The clickable views are also kept here so
 * unbind can detach their listeners.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View btnRegistView;
  private View btnCloseView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btn_regist' and method 'onViewClicked'");
    target.btn_regist = Utils.castView(view, R.id.btn_regist, "field 'btn_regist'", ImageView.class);
    btnRegistView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", EditText.class);
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
    target.txt_confirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txt_confirm'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // this.target is nulled first, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_regist = null;
    target.btn_close = null;
    target.txt_username = null;
    target.txt_password = null;
    target.txt_confirm = null;

    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
