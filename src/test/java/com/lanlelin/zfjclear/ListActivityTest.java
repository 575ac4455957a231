/*
 * Creates empty files under Robolectric's external storage, opens a list screen with the intent
 * extra that picks its source, and checks which files the screen lists. A shared helper then
 * checks two rows, deletes them, and expects them gone from disk and from the adapter. A second
 * delete with nothing checked must show the screen's own toast. The last test fakes StatFs numbers
 * and reads the formatted storage texts.
 */
package com.lanlelin.zfjclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlelin.zfjclear.activity.FileListActivity;
import com.lanlelin.zfjclear.activity.ImageListActivity;
import com.lanlelin.zfjclear.activity.MemoryActivity;
import com.lanlelin.zfjclear.activity.VideoListActivity;
import com.lanlelin.zfjclear.adapter.base.BaseClearAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The image, video and document lists over files made in the external storage, and the storage
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /**
     * createNewFile is asserted, so a file left over from an earlier run fails the test instead of
     * being listed silently.
     */
    private static File make(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent().putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles the main looper so a list load posted to it is finished before the adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The list shows exactly the expected files; checking two of them and deleting removes them
     * from disk and from the list; a second delete finds nothing selected.
     */
    private static void assertListDeletes(Activity activity, String emptyToast, File... expected) {
        RecyclerView list = activity.findViewById(R.id.lv_data);
        BaseClearAdapter<?> adapter = (BaseClearAdapter<?>) list.getAdapter();
        List<String> paths = new ArrayList<>();
        for (File file : expected) {
            paths.add(file.getPath());
        }
        // Compared as sets because the listing order is not fixed.
        assertEquals(new HashSet<>(paths), new HashSet<>(adapter.getCurrentPaths()));

        // Snapshot taken before deleting, so the paths at positions 0 and 1 are known after the
        // adapter changes.
        List<String> shown = adapter.getCurrentPaths();
        for (int i = 0; i < 2; i++) {
            // Needs at least two expected files and both rows laid out by the RecyclerView.
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.pic_chose).performClick();
        }
        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            assertFalse(new File(shown.get(i)).exists());
            assertFalse(adapter.getCurrentPaths().contains(shown.get(i)));
        }
        // Exactly the two checked items are removed from the adapter.
        assertEquals(expected.length - 2, adapter.getItemCount());

        activity.findViewById(R.id.tv_delete).performClick();
        // With nothing checked, delete only shows the screen's "select first" toast.
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dingTalkImagesLeaveOutOwnCameraPhotos() throws IOException {
        make("DCIM/Camera/IMG_20240101.jpg");
        make("Pictures/WeChat/wx.jpg");
        make("DingTalk/notes.pdf");
        File shot = make("DCIM/Camera/Screenshot_1.png");
        File a = make("DingTalk/a.jpg");
        File b = make("DingTalk/b.JPEG");
        ImageListActivity activity = open(ImageListActivity.class, "imageOri", "dd");
        assertListDeletes(activity, "请选择需要删除图片", shot, a, b);
    }

    @Test
    public void qqVideosTakeOnlyQqFilesFromMovies() throws IOException {
        // The plain Movies video and the cover image are left out; only the QQ-named Movies video
        // and the video directly in Pictures/QQ count.
        make("Movies/holiday.mp4");
        make("Pictures/WeChat/wx.mp4");
        make("Pictures/QQ/cover.jpg");
        File saved = make("Movies/QQ_video.mp4");
        File chat = make("Pictures/QQ/chat.3gp");
        File sub = make("Pictures/QQ/sub/deeper.mp4");
        VideoListActivity activity = open(VideoListActivity.class, "videoOri", "qq");
        assertListDeletes(activity, "请选择需要删除视频", saved, chat);
        // The file one folder deeper is never listed, so deleting leaves it on disk.
        assertTrue(sub.exists());
    }

    @Test
    public void otherDocumentsCoverAllFolders() throws IOException {
        // .apk is not a document suffix, so it stays out of the list.
        make("Download/app.apk");
        File wx = make("Download/WeiXin/plan.docx");
        File qq = make("Download/QQ/sheet.xls");
        File dd = make("DingTalk/slides.pptx");
        File download = make("Download/readme.txt");
        File documents = make("Documents/report.pdf");
        FileListActivity activity = open(FileListActivity.class, "fileOri", "qt");
        RecyclerView list = activity.findViewById(R.id.lv_data);
        // Order is not fixed, so the first row's name only has to be one of the five.
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_filename);
        assertTrue(Arrays.asList("plan.docx", "sheet.xls", "slides.pptx", "readme.txt", "report.pdf")
                .contains(name.getText().toString()));
        assertListDeletes(activity, "请选择需要删除文档", wx, qq, dd, download, documents);
    }

    @Test
    public void storageScreenShowsTotalAndFree() {
        // 3276800 blocks of 4096 bytes = 12.5 GB; 131072 blocks = 512 MB
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 3276800, 131072, 131072);
        MemoryActivity activity = Robolectric.buildActivity(MemoryActivity.class).setup().get();
        // The figures are shown with two decimals and their unit, after the label.
        assertEquals("总空间：12.50GB", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("可用空间：512.00MB", ((TextView) activity.findViewById(R.id.tv_free)).getText().toString());
        // The back button finishes the screen.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
