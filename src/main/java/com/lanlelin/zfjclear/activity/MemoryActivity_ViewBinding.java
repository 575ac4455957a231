/*
 * Connects MemoryActivity's two text fields and back layout to views found by id, and sends back
 * clicks to onViewClicked. unbind nulls the fields and detaches the listener.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class MemoryActivity_ViewBinding implements Unbinder {
  private MemoryActivity target;

  /**
   * Kept so unbind can remove the click listener after target's fields have been nulled.
   */
  private View viewBtnBack;

  public MemoryActivity_ViewBinding(MemoryActivity target) {
    // Searches the window's decor view, so every id must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public MemoryActivity_ViewBinding(final MemoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    // The back view is first fetched untyped, because it serves both as the rlBack field and as
    // the click source. castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.btn_back, "field 'rlBack'", RelativeLayout.class);
    viewBtnBack = view;
    // The library's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemoryActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvFree = null;
    target.rlBack = null;

    // Detaches the listener so the view no longer holds the anonymous class, which captures the
    // activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
