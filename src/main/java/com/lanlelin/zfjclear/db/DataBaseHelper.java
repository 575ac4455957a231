/*
 * Owns the local SQLite database that stores memo records in T_RECORD. SQLiteOpenHelper calls
 * onCreate on first open and onUpgrade when DATABASE_VERSION rises. The insert, update,
 * soft-delete and query methods each open the database, run one statement and close it again, so
 * no connection is held between calls. Deletion only flags a row: the list query hides flagged
 * rows, while the by-id query still returns them.
 */
package com.lanlelin.zfjclear.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlelin.zfjclear.bean.RecordInfo;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "zfjClear_db";

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(RecordInfo.CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除表后重建
        db.execSQL("DROP TABLE IF EXISTS " + RecordInfo.TABLE_NAME);
        // Because the table is dropped first, any version bump discards every stored memo; no data
        // is carried over.
        onCreate(db);
    }

    //插入一条新记录
    public long insertRecordInfo(RecordInfo recordInfo){
        // 创建可写的 Database 实例：
        SQLiteDatabase db = this.getWritableDatabase();
        // 映射键值对
        ContentValues values = new ContentValues();
        values.put(RecordInfo.COLUMN_ID, recordInfo.getId());
        values.put(RecordInfo.COLUMN_CONTENT, recordInfo.getRecord_content());
        // New rows start as not deleted so getRecordInfoList shows them; the delete time stays
        // NULL until deleteRecordInfo sets it.
        values.put(RecordInfo.COLUMN_ISDELETE, 0);
        // 插入新行，rowId 是新插入的行 ID：
        long rowId = db.insert(RecordInfo.TABLE_NAME, null, values);
        db.close();
        // SQLiteDatabase.insert returns -1 rather than throwing when the row cannot be written,
        // for example when the TEXT id already exists.
        return rowId;
    }

    //修改备忘录
    public int updateRecordInfo(String id,String record_content){
        // 创建可写的 Database 实例：
        SQLiteDatabase db = this.getWritableDatabase();
        // 映射键值对
        ContentValues values = new ContentValues();
        values.put(RecordInfo.COLUMN_CONTENT, record_content);
        // Count of changed rows: 1 when the id exists, 0 when it does not, since id is the primary
        // key.
        int rows = db.update(RecordInfo.TABLE_NAME, values, RecordInfo.COLUMN_ID + " =? ", new String[] {id});
        db.close();
        return rows;
    }

    //假删除
    public int deleteRecordInfo(String id,String delete_time){
        // 创建可写的 Database 实例：
        SQLiteDatabase db = this.getWritableDatabase();
        // 映射键值对
        ContentValues values = new ContentValues();
        values.put(RecordInfo.COLUMN_ISDELETE, 1);
        values.put(RecordInfo.COLUMN_DELETE_TIME, delete_time);
        // The row stays in the table with the flag set to 1 and the given time string, so
        // getRecordInfo can still load it.
        int rows = db.update(RecordInfo.TABLE_NAME, values, RecordInfo.COLUMN_ID + " =? ", new String[] {id});
        db.close();
        return rows;
    }
    //获取所有未删除的备忘录记录
    public ArrayList<RecordInfo> getRecordInfoList(String WHERE){
        ArrayList<RecordInfo> localDatabseList = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // ORDER BY id DESC on a TEXT column compares strings, so ids "9" and "10" come back as "9"
        // then "10".
        Cursor cursor = db.rawQuery("SELECT * FROM T_RECORD WHERE record_is_delete = 0 ORDER BY id DESC", null);
        //查询结果集
        if (cursor!=null){
            while (cursor.moveToNext()){
                RecordInfo recordInfo = new RecordInfo();

                // Column indexes are looked up by name for each row; the delete time column is not
                // copied into the RecordInfo.
                String id = cursor.getString(cursor.getColumnIndex("id"));
                recordInfo.setId(id);

                String record_content= cursor.getString(cursor.getColumnIndex( "record_content"));
                recordInfo.setRecord_content(record_content);

                int record_is_delete = cursor.getInt(cursor.getColumnIndex("record_is_delete"));
                recordInfo.setRecord_is_delete(record_is_delete);

                localDatabseList.add(recordInfo);
            }
            // An empty result still yields an empty list, never null.
            cursor.close();
        }
        db.close();
        return localDatabseList;
    }
    //按id获取备忘录记录
    public ArrayList<RecordInfo> getRecordInfo(String WHERE){
        ArrayList<RecordInfo> localDatabseList = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();
        // The id is bound as a parameter and matched literally; as the primary key it gives at
        // most one row, whether flagged or not.
        Cursor cursor = db.rawQuery("SELECT * FROM T_RECORD WHERE id = ? ORDER BY id DESC", new String[]{WHERE});
        //查询结果集
        if (cursor!=null){
            while (cursor.moveToNext()){
                RecordInfo recordInfo = new RecordInfo();

                String id = cursor.getString(cursor.getColumnIndex("id"));
                recordInfo.setId(id);

                String record_content= cursor.getString(cursor.getColumnIndex( "record_content"));
                recordInfo.setRecord_content(record_content);

                int record_is_delete = cursor.getInt(cursor.getColumnIndex("record_is_delete"));
                recordInfo.setRecord_is_delete(record_is_delete);

                localDatabseList.add(recordInfo);
            }
            cursor.close();
        }
        db.close();
        return localDatabseList;
    }
}
