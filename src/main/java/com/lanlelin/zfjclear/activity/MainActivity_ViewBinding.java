/*
 * Wires MainActivity's twelve tile ImageViews and its record Button to their views, and sends
 * every one of their clicks to the single onViewClicked method, which tells them apart by view id.
 * Each clicked view is also kept in its own field, so unbind can remove the listener, then null
 * the activity's fields and drop the references. Binding runs in one fixed order and stops at the
 * first missing or mistyped view.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private MainActivity target;

  /**
   * This field and the twelve below hold the views whose click listeners unbind must remove; the
   * activity's own fields are nulled separately.
   */
  private View viewZp01;

  private View viewZp02;

  private View viewZp03;

  private View viewZp04;

  private View viewSp01;

  private View viewSp02;

  private View viewSp03;

  private View viewSp04;

  private View viewWd01;

  private View viewWd02;

  private View viewWd03;

  private View viewWd04;

  private View viewBtnRecord;

  /**
   * Binding against the decor view lets lookups reach every view in the activity's window,
   * including the content layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call onViewClicked on this
   * activity until their views are unbound.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only serves the error raised when zp01 is missing, naming both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.zp01, "field 'zp01' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so a layout that used another widget for
    // zp01 fails here rather than at first use.
    target.zp01 = Utils.castView(view, R.id.zp01, "field 'zp01'", ImageView.class);
    viewZp01 = view;
    // Repeat taps arriving before the first is handled are dropped; the view is then passed to
    // onViewClicked, whose switch decides the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zp02, "field 'zp02' and method 'onViewClicked'");
    target.zp02 = Utils.castView(view, R.id.zp02, "field 'zp02'", ImageView.class);
    viewZp02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zp03, "field 'zp03' and method 'onViewClicked'");
    target.zp03 = Utils.castView(view, R.id.zp03, "field 'zp03'", ImageView.class);
    viewZp03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zp04, "field 'zp04' and method 'onViewClicked'");
    target.zp04 = Utils.castView(view, R.id.zp04, "field 'zp04'", ImageView.class);
    viewZp04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The video row follows the same pattern, and sp01 through sp04 all route to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sp01, "field 'sp01' and method 'onViewClicked'");
    target.sp01 = Utils.castView(view, R.id.sp01, "field 'sp01'", ImageView.class);
    viewSp01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp02, "field 'sp02' and method 'onViewClicked'");
    target.sp02 = Utils.castView(view, R.id.sp02, "field 'sp02'", ImageView.class);
    viewSp02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp03, "field 'sp03' and method 'onViewClicked'");
    target.sp03 = Utils.castView(view, R.id.sp03, "field 'sp03'", ImageView.class);
    viewSp03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp04, "field 'sp04' and method 'onViewClicked'");
    target.sp04 = Utils.castView(view, R.id.sp04, "field 'sp04'", ImageView.class);
    viewSp04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd01, "field 'wd01' and method 'onViewClicked'");
    target.wd01 = Utils.castView(view, R.id.wd01, "field 'wd01'", ImageView.class);
    viewWd01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd02, "field 'wd02' and method 'onViewClicked'");
    target.wd02 = Utils.castView(view, R.id.wd02, "field 'wd02'", ImageView.class);
    viewWd02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd03, "field 'wd03' and method 'onViewClicked'");
    target.wd03 = Utils.castView(view, R.id.wd03, "field 'wd03'", ImageView.class);
    viewWd03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd04, "field 'wd04' and method 'onViewClicked'");
    target.wd04 = Utils.castView(view, R.id.wd04, "field 'wd04'", ImageView.class);
    viewWd04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_record is cast to Button, not ImageView, matching its declared type in MainActivity.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btn_record' and method 'onViewClicked'");
    target.btn_record = Utils.castView(view, R.id.btn_record, "field 'btn_record'", Button.class);
    viewBtnRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target first lets the method clear the field before using the activity, so a second
    // call throws instead of running twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from referencing views after unbind; any later use of them
    // in MainActivity would see null.
    target.zp01 = null;
    target.zp02 = null;
    target.zp03 = null;
    target.zp04 = null;
    target.sp01 = null;
    target.sp02 = null;
    target.sp03 = null;
    target.sp04 = null;
    target.wd01 = null;
    target.wd02 = null;
    target.wd03 = null;
    target.wd04 = null;
    target.btn_record = null;

    // Each listener captured the activity, so it is cleared before the view reference is dropped.
    viewZp01.setOnClickListener(null);
    viewZp01 = null;
    viewZp02.setOnClickListener(null);
    viewZp02 = null;
    viewZp03.setOnClickListener(null);
    viewZp03 = null;
    viewZp04.setOnClickListener(null);
    viewZp04 = null;
    viewSp01.setOnClickListener(null);
    viewSp01 = null;
    viewSp02.setOnClickListener(null);
    viewSp02 = null;
    viewSp03.setOnClickListener(null);
    viewSp03 = null;
    viewSp04.setOnClickListener(null);
    viewSp04 = null;
    viewWd01.setOnClickListener(null);
    viewWd01 = null;
    viewWd02.setOnClickListener(null);
    viewWd02 = null;
    viewWd03.setOnClickListener(null);
    viewWd03 = null;
    viewWd04.setOnClickListener(null);
    viewWd04 = null;
    // The record button is released last, in the same order in which it was bound after the tiles.
    viewBtnRecord.setOnClickListener(null);
    viewBtnRecord = null;
  }
}
