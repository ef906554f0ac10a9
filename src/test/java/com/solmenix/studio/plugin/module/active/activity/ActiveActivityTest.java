/*
 * Tests the activation page against the test server. The activate button first toasts for a
 * missing phone number, then for a missing code. With both filled in, it sends them and toasts the
 * server's refusal. After the refusal, ActivationUtil holds no info and the page stays open. The
 * get-code button opens a dialog whose message is the how_to_get_verifycode text after one leading
 * space.
 */
package com.solmenix.studio.plugin.module.active.activity;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.core.ActivationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActiveActivityTest {

    @Test
    public void promptsForPhoneAndCodeThenShowsTheRefusal() throws Exception {
        TestSupport.server();
        ActiveActivity a = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.active_ll_phone).getVisibility());
        View act = a.findViewById(R.id.active_btn_act);
        act.performClick();
        toast("请输入手机号码");
        ((EditText) a.findViewById(R.id.active_et_v_phone)).setText("13800000000");
        act.performClick();
        toast("请输入激活码");
        ((EditText) a.findViewById(R.id.active_et_v_actcode)).setText("ANY-KEY-123");
        act.performClick();
        toast("激活失败激活码无效");
        assertNull(ActivationUtil.getActiveInfo());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.active_btn_togetActiveCode).performClick();
        TestSupport.idle();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(" " + a.getString(R.string.how_to_get_verifycode), msg.getText().toString());
    }

    static void toast(String text) throws InterruptedException {
        // Polls rather than asserting at once, because the refusal toast appears only after the
        // server has answered the click.
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
