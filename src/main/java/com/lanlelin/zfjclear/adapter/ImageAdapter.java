/*
 * Shows a grid of photos, loading each Photo's path into a thumbnail with Glide and overlaying a
 * check image that marks whether it is selected. Selection is held by the inherited
 * BaseClearAdapter helpers. Each tap first asks an optional OnItemCheckListener, which can refuse
 * it, then toggles the photo and rebinds its row.
 */
package com.lanlelin.zfjclear.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.adapter.base.BaseClearAdapter;
import com.lanlelin.zfjclear.adapter.base.OnItemCheckListener;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.Photo;

import java.util.ArrayList;

public class ImageAdapter extends BaseClearAdapter<RecyclerView.ViewHolder> {

    /**
     * When this is null, taps are never refused.
     */
    private OnItemCheckListener mOnItemCheckListener;

    public ImageAdapter(Context mContext, ArrayList<BaseInfo> listitemList){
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
        View v = LayoutInflater.from(myContext).inflate(R.layout.img_list_item,viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            // Every entry must be a Photo, or the cast throws.
            final Photo photo= (Photo) listitemList.get(i);
            ItemViewHolder itemViewHold = (ItemViewHolder) viewHolder;
            String imgPath=photo.getPath();
            // Logs the path on every bind, so scrolling a long grid writes many log lines.
            Log.d("图片路径",imgPath);
            // Glide loads the path asynchronously, and a later load into the same ImageView
            // replaces the earlier request when the holder is rebound.
            Glide.with(myContext).load(imgPath).into(itemViewHold.gridImg);

            if (isSelected(photo)){
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_selected);
            }else{
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_noselect);
            }
            itemViewHold.choseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's layout position at click time rather than the bind-time
                    // index i.
                    final int adapterPosition = itemViewHold.getLayoutPosition();
                    // Passes the selection count as it would stand after the toggle: with 5
                    // selected, a tap on an unselected photo gives 6 and a tap on a selected one
                    // gives 4. Only a false return from a set listener blocks the toggle.
                    boolean isAdd = !(mOnItemCheckListener != null
                            && !mOnItemCheckListener.onItemCheck(adapterPosition, photo,
                            getSelectedItemCount() + (isSelected(photo) ? -1 : 1)));
                    if (isAdd) {
                        toggleSelection(photo);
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

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout listItemLayout;
        ImageView gridImg;
        ImageView choseImg;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            listItemLayout=itemView.findViewById(R.id.griditemLayout);
            gridImg=itemView.findViewById(R.id.pic_gridimage);
            choseImg=itemView.findViewById(R.id.pic_chose);

        }
    }
}
