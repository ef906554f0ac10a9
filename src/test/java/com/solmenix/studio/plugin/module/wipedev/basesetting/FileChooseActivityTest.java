package com.solmenix.studio.plugin.module.wipedev.basesetting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.MeasureSpec.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileChooseActivityTest {
    private ActivityController<FileChooseActivity> ctrl;
    private final String n = "c2fc" + System.nanoTime(), d = TestSupport.sdcard() + "/" + n;

    @After
    public void tearDown() {
        ctrl.destroy();
        for (String x : new String[]{"/sub", "/sub2", "/new", "/f.txt", "/f.log", "", ".txt", ".log"}) new File(d + x).delete();
    }

    private FileChooseActivity start(int mode, boolean multi, boolean level) {
        new File(d + "/sub").mkdirs();
        new File(d + "/sub2").mkdirs();
        if (ctrl != null) ctrl.destroy();
        ctrl = Robolectric.buildActivity(FileChooseActivity.class, new Intent().putExtra("fileMode", mode)
                .putExtra("multipleCheck", multi).putExtra("multipleLevel", level)).setup();
        return ctrl.get();
    }

    private static View row(FileChooseActivity a, String name) {
        ViewGroup rv = a.recyclerView;
        rv.measure(makeMeasureSpec(800, EXACTLY), makeMeasureSpec(99999, EXACTLY));
        rv.layout(0, 0, 800, 99999);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (((TextView) v.findViewById(R.id.item_file_choose_tv_name)).getText().toString().equals(name)) return v;
        }
        return null;
    }

    private static void check(FileChooseActivity a, String name) {
        row(a, name).findViewById(R.id.item_file_choose_ck).performClick();
    }

    @Test
    public void opensChecksGoesBackAddsAndSaves() {
        FileChooseActivity a = start(20, true, false);
        row(a, n).performClick();
        assertEquals(d, a.tvCurrentPath.getText().toString());
        a.tvAdd.performClick();
        TestSupport.idle();
        SdDirAddDialogFragment f = (SdDirAddDialogFragment) a.getSupportFragmentManager().findFragmentByTag("sdDirAddDialogFragment");
        f.confirmButton.performClick();
        assertEquals("请输入文件夹名", ShadowToast.getTextOfLatestToast());
        f.nameEdit.setText("new");
        f.confirmButton.performClick();
        TestSupport.idle();
        assertTrue(new File(d + "/new").isDirectory()); // 建在当前列出的文件夹里
        assertFalse(f.isAdded());
        check(a, "sub");
        check(a, "new");
        assertEquals(d + "/sub," + d + "/new", a.adapter.getCheckedResult());
        a.tvBack.performClick();
        TestSupport.idle();
        assertEquals("/sdcard", a.tvCurrentPath.getText().toString());
        assertEquals("", a.adapter.getCheckedResult());
        check(a, n);
        a.btnSave.performClick();
        TestSupport.idle();
        assertEquals(2005, shadowOf(a).getResultCode());
        assertEquals(d, shadowOf(a).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void eachModeListsItsEntriesOfSdcard() throws Exception {
        new File(d + ".txt").createNewFile();
        new File(d + ".log").createNewFile();
        // 模式 + 是否列出 /sdcard 的 文件夹 .txt .log，打开文件夹后的 f.txt f.log，返回后的 文件夹 .txt .log
        for (String m : new String[]{"10111-11-111", "20100-00-100", "30110-10-110"}) {
            String s = m.substring(0, 2);
            FileChooseActivity a = start(Integer.parseInt(s), false, false);
            new File(d + "/f.txt").createNewFile();
            new File(d + "/f.log").createNewFile();
            for (String x : new String[]{"", ".txt", ".log"}) s += row(a, n + x) == null ? 0 : 1;
            row(a, n).performClick();
            s += "-";
            for (String x : new String[]{"f.txt", "f.log"}) s += row(a, x) == null ? 0 : 1;
            a.tvBack.performClick();
            TestSupport.idle();
            s += "-";
            for (String x : new String[]{"", ".txt", ".log"}) s += row(a, n + x) == null ? 0 : 1;
            assertEquals(m, s);
        }
    }

    @Test
    public void backToAFolderThatCannotBeListedShowsItEmpty() {
        FileChooseActivity a = start(20, false, false);
        row(a, n).performClick();
        row(a, "sub").performClick();
        for (String x : new String[]{"/sub", "/sub2", ""}) new File(d + x).delete();
        a.tvBack.performClick();
        TestSupport.idle();
        assertEquals(d, a.tvCurrentPath.getText().toString());
        assertEquals(0, a.adapter.getItemCount());
    }

    @Test
    public void singleCheckChecksInOtherFoldersAndToolbarBack() {
        FileChooseActivity a = start(20, false, false);
        row(a, n).performClick();
        check(a, "sub");
        check(a, "sub2");
        assertEquals(d + "/sub2", a.adapter.getCheckedResult());

        a = start(20, true, true);
        row(a, n).performClick();
        check(a, "sub");
        a.tvBack.performClick();
        TestSupport.idle();
        check(a, n);
        for (int i = 0; i < a.toolbar.getChildCount(); i++) {
            if (a.toolbar.getChildAt(i) instanceof ImageButton) a.toolbar.getChildAt(i).performClick();
        }
        assertEquals(2005, shadowOf(a).getResultCode());
        assertEquals(d + "/sub," + d, shadowOf(a).getResultIntent().getStringExtra("result"));
    }
}
