/*
 * Lists saved text records, each with a date line, a bold title made from the first 20 characters,
 * the full content, a delete button and a content area that opens on tap. Each record's id also
 * serves as its creation timestamp and is parsed to build the date line. Deleting a record calls
 * DataBaseHelper with the id and the current time in the same timestamp pattern, then removes the
 * row from the shared list. Tapping the content starts RecordDetailActivity with the id as the
 * extra "currentId".
 */
package com.lanlelin.zfjclear.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.activity.RecordDetailActivity;
import com.lanlelin.zfjclear.adapter.base.BaseClearAdapter;
import com.lanlelin.zfjclear.bean.BaseInfo;
import com.lanlelin.zfjclear.bean.RecordInfo;
import com.lanlelin.zfjclear.db.DataBaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecordAdapter extends BaseClearAdapter<RecyclerView.ViewHolder> {
    public RecordAdapter(Context mContext, ArrayList<BaseInfo> listitemList){
        this.myContext = mContext;
        this.listitemList = listitemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(myContext).inflate(R.layout.record_list_item,viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            final RecordInfo recordInfo = (RecordInfo) listitemList.get(i);
            final ItemViewHolder itemViewHold = (ItemViewHolder) viewHolder;
            try {
                // The id is read as a yyyyMMddHHmmssSSS timestamp; when it cannot be parsed, the
                // catch branch shows the content with a blank date and title.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date date = sdf.parse(recordInfo.getId());
                String day = new SimpleDateFormat("yyyy/MM/dd").format(date);
                String time = new SimpleDateFormat("EEEE HH:mm:ss").format(date);
                // Shows the day, then four spaces, then the full weekday name in the default
                // locale and the time.
                itemViewHold.txt_date.setText(day + "    " + time);
                itemViewHold.txt_content.setText(recordInfo.getRecord_content());
                // A 25-character record gets its first 20 characters as its title; a record of 20
                // characters or fewer is shown whole.
                if (recordInfo.getRecord_content().length() > 20) {
                    itemViewHold.txt_title.setText(recordInfo.getRecord_content().substring(0, 20));
                }else{
                    itemViewHold.txt_title.setText(recordInfo.getRecord_content());
                }
                itemViewHold.txt_title.getPaint().setFakeBoldText(true);
            } catch (Exception e) {
                itemViewHold.txt_date.setText("");
                itemViewHold.txt_content.setText(recordInfo.getRecord_content());
                itemViewHold.txt_title.setText("");
            }

            itemViewHold.btn_record_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int adapterPosition = itemViewHold.getLayoutPosition();
                    // Looks the record up again by its click-time position instead of using the
                    // one captured at bind time.
                    RecordInfo recordInfo = (RecordInfo) listitemList.get(adapterPosition);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    String deleteTime = sdf.format(new Date());
                    DataBaseHelper dbHelper = new DataBaseHelper(myContext);
                    // The database call gets the record id and the deletion time, stamped in the
                    // same pattern as the ids.
                    dbHelper.deleteRecordInfo(recordInfo.getId(),deleteTime);
                    removeData(adapterPosition);
                }

            });
            itemViewHold.txt_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int adapterPosition = itemViewHold.getLayoutPosition();
                    RecordInfo recordInfo = (RecordInfo) listitemList.get(adapterPosition);
                    // No new-task flag is set, so myContext must be an Activity for startActivity
                    // to succeed.
                    Intent intent = new Intent(myContext, RecordDetailActivity.class);
                    intent.putExtra("currentId",recordInfo.getId());
                    myContext.startActivity(intent);
                }
            });
        }
    }

    //删除数据源并刷新页面
    public void removeData(int position) {
        // Removes the item from the same list object the caller passed in, so the caller's list
        // shrinks too.
        listitemList.remove(position);
        notifyItemRemoved(position);
        // The full refresh after notifyItemRemoved rebinds every visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout fileItemLayout;
        TextView txt_date;
        TextView txt_content;
        TextView txt_title;
        ImageView btn_record_delete;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            fileItemLayout=itemView.findViewById(R.id.fileitemLayout);
            txt_date=itemView.findViewById(R.id.txt_date);
            txt_content=itemView.findViewById(R.id.txt_content);
            txt_title=itemView.findViewById(R.id.txt_title);
            btn_record_delete=itemView.findViewById(R.id.btn_record_delete);

        }
    }
}
