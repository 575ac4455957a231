/*
 * Connects RecordListActivity's list, add button and back layout to views found by id. It sends
 * both buttons' clicks to onViewClicked, and on unbind nulls the fields and removes the listeners.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  /**
   * Kept so unbind can detach the add button's listener after btn_add has been nulled.
   */
  private View viewBtnAdd;

  /**
   * Same role for the back view.
   */
  private View viewBtnBack;

  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id throws before later fields are bound. target is
   * final because the listeners capture it.
   */
  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched untyped because the view is both the btn_add field and a click source. castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    viewBtnAdd = view;
    // The debouncing listener drops rapid repeat clicks. Both buttons forward to the same method,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.btn_back, "field 'rlBack'", RelativeLayout.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecordListActivity target = this.target;
    // The first call cleared target, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btn_add = null;
    target.rlBack = null;

    // Detaching each listener ends its hold on the captured activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
