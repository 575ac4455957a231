/*
 * Shows a list of files, one row per FileInfo, with its name and a radio-style check image that
 * the user taps to select or deselect it. Selection state lives in the inherited BaseClearAdapter
 * helpers (isSelected, toggleSelection, getSelectedItemCount). This class draws that state and
 * asks an optional OnItemCheckListener before each change.
 */
package com.lanlelin.zfjclear.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.adapter.base.BaseClearAdapter;
import com.lanlelin.zfjclear.adapter.base.OnItemCheckListener;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.FileInfo;

import java.util.ArrayList;

public class FileAdapter extends BaseClearAdapter<RecyclerView.ViewHolder> {

    /**
     * Optional hook that can refuse a tap; when it is null, every tap toggles the selection.
     */
    private OnItemCheckListener mOnItemCheckListener;

    /**
     * Keeps the caller's list itself, so the caller must notify this adapter after changing that
     * list.
     */
    public FileAdapter(Context mContext, ArrayList<BaseInfo> listitemList){
        this.myContext = mContext;
        this.listitemList = listitemList;
    }

    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(myContext).inflate(R.layout.file_list_item,viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder){
            // Every entry of listitemList must be a FileInfo, or this cast throws.
            final FileInfo fileInfo=(FileInfo) listitemList.get(i);
            ItemViewHolder itemViewHold = (ItemViewHolder)viewHolder;
            itemViewHold.txtFilename.setText(fileInfo.getFileName());

            if (isSelected(fileInfo)){
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_selected);
            }else{
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_noselect);
            }
            itemViewHold.choseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from the bind-time
                    // index i, since the holder may have been rebound since then.
                    final int adapterPosition = itemViewHold.getLayoutPosition();
                    // The listener gets the count the selection would have after this tap: with 3
                    // selected, tapping an unselected row passes 4 and tapping a selected one
                    // passes 2. A false return cancels the tap; no listener, or a true return,
                    // lets it through.
                    boolean isAdd = !(mOnItemCheckListener != null && !mOnItemCheckListener.onItemCheck(adapterPosition, fileInfo, getSelectedItemCount() + (isSelected(fileInfo) ? -1 : 1)));
                    if (isAdd) {
                        toggleSelection(fileInfo);
                        // Rebinds only this row, so its check image switches between the selected
                        // and unselected drawables.
                        notifyItemChanged(adapterPosition);
                    }
                }
            });
        }

    }

    //设置监听
    public void setOnItemCheckListener(OnItemCheckListener listener){
        mOnItemCheckListener = listener;
    }

    /**
     * Holds the row views found once at inflation, so binds skip findViewById.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout fileItemLayout;
        TextView txtFilename;
        ImageView choseImg;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            fileItemLayout=itemView.findViewById(R.id.fileitemLayout);
            txtFilename=itemView.findViewById(R.id.txt_filename);
            choseImg=itemView.findViewById(R.id.pic_chose);

        }
    }
}
