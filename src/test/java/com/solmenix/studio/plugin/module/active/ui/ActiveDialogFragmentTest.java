/*
 * Tests the activation dialog hosted in a plain AppCompatActivity. It gives the same prompts and
 * server refusal as the activation page. After a refusal, the dialog stays showing and no
 * activation info is saved. Cancel dismisses the dialog and removes the fragment from its manager.
 */
package com.solmenix.studio.plugin.module.active.ui;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.core.ActivationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActiveDialogFragmentTest {

    @Test
    public void promptsShowsTheRefusalAndCancelCloses() throws Exception {
        TestSupport.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActiveDialogFragment f = ActiveDialogFragment.newInstance();
        // show commits a fragment transaction, so the looper is idled before getDialog and getView
        // are used.
        f.show(host.getSupportFragmentManager(), "active");
        TestSupport.idle();
        Dialog d = f.getDialog();
        View v = f.getView();
        assertTrue(d.isShowing());
        View ok = v.findViewById(R.id.dialog_active_btn_active);
        ok.performClick();
        toast("请输入手机号码");
        ((EditText) v.findViewById(R.id.dialog_active_edt_phone_num)).setText("13800000000");
        ok.performClick();
        toast("请输入激活码");
        ((EditText) v.findViewById(R.id.dialog_active_edt_active_code)).setText("ANY-KEY-123");
        ok.performClick();
        toast("激活失败激活码无效");
        assertNull(ActivationUtil.getActiveInfo());
        assertTrue(d.isShowing());

        v.findViewById(R.id.dialog_active_btn_cancel).performClick();
        // The fragment is removed through the looper, so the test idles before checking that it is
        // gone.
        TestSupport.idle();
        assertFalse(d.isShowing());
        assertFalse(f.isAdded());
    }

    static void toast(String text) throws InterruptedException {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
