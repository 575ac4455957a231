/*
 * Shows a grid of local videos, each drawn as a Glide thumbnail built from its file path, with a
 * check image on top. Taps on the check image go through an optional OnItemCheckListener that can
 * refuse them. Accepted taps toggle the video in the inherited BaseClearAdapter selection and
 * rebind that row.
 */
package com.lanlelin.zfjclear.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.lanlelin.zfjclear.bean.Video;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends BaseClearAdapter<RecyclerView.ViewHolder> {

    /**
     * When this is left null, every tap is accepted.
     */
    private OnItemCheckListener mOnItemCheckListener;

    public VideoAdapter(Context context, ArrayList<BaseInfo> listItemList) {
        this.myContext = context;
        this.listitemList = listItemList;
    }

    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(myContext).inflate(R.layout.video_list_item,viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            // Every entry must be a Video, or the cast throws.
            final Video info = (Video) listitemList.get(i);
            ItemViewHolder itemViewHold = (ItemViewHolder) viewHolder;
            String videoPath = info.getPath();
            Log.d("视频路径",videoPath);
            // The path is turned into a file Uri so Glide reads the local video, and Glide draws a
            // frame of it as the thumbnail.
            Glide.with(myContext).load(Uri.fromFile(new File(videoPath))).into(itemViewHold.gridImg);

            if (isSelected(info)){
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_selected);
            }else{
                itemViewHold.choseImg.setImageResource(R.drawable.radio_img_noselect);
            }
            itemViewHold.choseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position when the item is clicked, since the holder may now show a
                    // different index than i.
                    final int adapterPosition = itemViewHold.getLayoutPosition();
                    // The third argument is the selection count after this toggle: with none
                    // selected, a tap gives 1, and deselecting the only selected video gives 0. A
                    // set listener that returns false stops both the toggle and the rebind.
                    boolean isAdd = !(mOnItemCheckListener != null
                            && !mOnItemCheckListener.onItemCheck(adapterPosition, info,
                            getSelectedItemCount() + (isSelected(info) ? -1 : 1)));
                    if (isAdd) {
                        toggleSelection(info);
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
     * Caches the thumbnail and check views, looked up once for each inflated row.
     */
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
