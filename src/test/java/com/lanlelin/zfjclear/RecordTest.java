/*
 * Covers the memo screens end to end. The list screen starts the detail screen, which saves and
 * finishes, and the list reloads when it is paused and resumed. Rows show a 20-character title and
 * the date, newest first. Deleting drops a row from the list but only flags it in T_RECORD, which
 * the test reads through DataBaseHelper.
 */
package com.lanlelin.zfjclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelin.zfjclear.activity.RecordDetailActivity;
import com.lanlelin.zfjclear.activity.RecordListActivity;
import com.lanlelin.zfjclear.db.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Memo records: add through the detail screen, list newest first, edit, soft delete.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Kept as a controller so saveDetail can pause and resume the list to make it reload.
     */
    private ActivityController<RecordListActivity> list;

    /** Opens the detail screen the way the list started it, types, saves. */
    private void saveDetail(Intent started, String content) {
        // Built from the very intent the list started, so the detail screen gets the same extras
        // as in the app.
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, started).setup().get();
        ((EditText) detail.findViewById(R.id.txt_content)).setText(content);
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Pausing and resuming the list makes it reload from the table.
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void add(String content) throws InterruptedException {
        list.get().findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        // A new record is started without "currentId".
        assertNull(started.getStringExtra("currentId"));
        saveDetail(started, content);
        // Keeps the two saves a few milliseconds apart so their times differ for the newest-first
        // order.
        Thread.sleep(5);
    }

    private View row(int position, int id) {
        RecyclerView rv = list.get().findViewById(R.id.lv_data);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private int count() {
        return ((RecyclerView) list.get().findViewById(R.id.lv_data)).getAdapter().getItemCount();
    }

    @Test
    public void addEditAndDeleteRecords() throws InterruptedException {
        list = Robolectric.buildActivity(RecordListActivity.class).setup();
        add("first memo");
        add("second memo, longer than twenty characters");

        assertEquals(2, count());
        // The title is the first 20 characters: "second memo, longer " ends with the space at
        // index 19.
        assertEquals("second memo, longer ", text(0, R.id.txt_title));
        assertEquals("first memo", text(1, R.id.txt_title));
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertTrue(text(0, R.id.txt_date).startsWith(today));

        // open the older record, edit it
        row(1, R.id.txt_content).performClick();
        // Clicking a row's content starts the detail screen with that record's "currentId".
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class, open).setup().get();
        assertEquals("first memo", ((EditText) detail.findViewById(R.id.txt_content)).getText().toString());
        saveDetail(open, "first memo, edited");
        assertEquals(2, count());
        // Editing updates the record in place: still two rows, and the older one stays at position
        // 1.
        assertEquals("first memo, edited", text(1, R.id.txt_content));

        // delete it: it leaves the list and stays in the table marked deleted
        String id = open.getStringExtra("currentId");
        row(1, R.id.btn_record_delete).performClick();
        // The row goes at once and stays gone after a reload, so deleted records are filtered from
        // the list.
        assertEquals(1, count());
        list.pause().resume();
        assertEquals(1, count());
        Cursor cursor = new DataBaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT record_is_delete, record_delete_time FROM T_RECORD WHERE id = ?", new String[]{id});
        assertTrue(cursor.moveToFirst());
        // The deleted record is flagged 1 and gets a 17-character delete time.
        assertEquals(1, cursor.getInt(0));
        assertEquals(17, cursor.getString(1).length());
        cursor.close();
    }
}
