/*
 * ButterKnife binding for VideoListActivity that only fills the three view fields from the
 * window's views; no listeners are attached here, since the delete and back handlers are set by
 * the activity's init.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the field references are dropped on unbind; the listeners set in init stay on the
    // views.
    this.target = null;

    target.tvDelete = null;
    target.mRecyclerView = null;
    target.rlBack = null;
  }
}
