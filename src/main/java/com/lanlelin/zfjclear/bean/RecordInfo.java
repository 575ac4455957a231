/*
 * Memo record stored in the T_RECORD SQLite table. The constants name the table and columns that
 * DataBaseHelper builds its SQL from, and BaseInfo keeps the id.
 */
package com.lanlelin.zfjclear.bean;

public class RecordInfo extends BaseInfo {

    public static final String TABLE_NAME = "T_RECORD";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CONTENT = "record_content";
    public static final String COLUMN_ISDELETE = "record_is_delete";
    public static final String COLUMN_DELETE_TIME = "record_delete_time";

    /**
     * id is TEXT, so uniqueness and ORDER BY id compare strings; the delete time column has no
     * matching field here.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "("
            + COLUMN_ID + " TEXT PRIMARY KEY,"
            + COLUMN_CONTENT + " TEXT,"
            + COLUMN_ISDELETE + " INTEGER,"
            + COLUMN_DELETE_TIME + " TEXT"
            + ")";

    private String record_content;//记录内容

    /**
     * 0 for a live memo and 1 after deleteRecordInfo; only rows with 0 are listed.
     */
    private int record_is_delete;//是否假删除

    public String getRecord_content() {
        return record_content;
    }

    public void setRecord_content(String record_content) {
        this.record_content = record_content;
    }

    public int getRecord_is_delete() {
        return record_is_delete;
    }

    public void setRecord_is_delete(int record_is_delete) {
        this.record_is_delete = record_is_delete;
    }
}
