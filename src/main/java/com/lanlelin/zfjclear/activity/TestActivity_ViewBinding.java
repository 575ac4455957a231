/*
 * ButterKnife binding for TestActivity: finds the required zp01 image view, assigns it to the
 * activity and sends its clicks through a debouncing listener to onViewClicked; unbind reverses
 * both steps once.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View zp01View;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zp01, "field 'zp01' and method 'onViewClicked'");
    target.zp01 = Utils.castView(view, R.id.zp01, "field 'zp01'", ImageView.class);
    zp01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A cleared target marks the binding as used up; calling unbind again throws rather than
    // touching zp01View, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zp01 = null;

    zp01View.setOnClickListener(null);
    zp01View = null;
  }
}
