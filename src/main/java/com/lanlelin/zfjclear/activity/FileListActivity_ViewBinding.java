/*
 * Connects FileListActivity's three view fields to views looked up by id, and sets them back to
 * null on unbind.
 */
package com.lanlelin.zfjclear.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlelin.zfjclear.R;

public class FileListActivity_ViewBinding implements Unbinder {
  private FileListActivity target;

  /**
   * Searches the window's decor view, so all three ids must be present in the activity's content.
   */
  public FileListActivity_ViewBinding(FileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileListActivity_ViewBinding(FileListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, quoting
    // the field description in the message.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FileListActivity target = this.target;
    // target is cleared by the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.mRecyclerView = null;
    target.rlBack = null;
  }
}
