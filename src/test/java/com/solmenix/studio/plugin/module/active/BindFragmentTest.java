/*
 * Tests the bind page inside MainActivity. It starts in the not-activated state, and its activate
 * button shows ActiveDialogFragment under the tag active. The page updates its state only when an
 * EventBus message carries the right code. The activation info is saved directly through
 * ActivationUtil, so the page's refresh is tested on its own.
 */
package com.solmenix.studio.plugin.module.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.core.ActivationUtil;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;
import com.solmenix.studio.plugin.module.active.ui.ActiveDialogFragment;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindFragmentTest {
    /**
     * Kept in a field so that tearDown can destroy the activity after the test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void showsStateOpensDialogAndRefreshesOnActivation() {
        MainActivity a = controller.setup().get();
        a.findViewById(R.id.main_menu_ll_bind).performClick();
        TestSupport.idle();
        TextView state = a.findViewById(R.id.bind_tv_state);
        assertEquals("未激活", state.getText().toString());

        a.findViewById(R.id.bind_btn_active).performClick();
        TestSupport.idle();
        ActiveDialogFragment dialog = (ActiveDialogFragment) a.getSupportFragmentManager().findFragmentByTag("active");
        assertTrue(dialog.getDialog().isShowing());

        ActiveInfo info = new ActiveInfo();
        info.setVerifyCode("CODE-1");
        info.setPhoneNum("13800000000");
        ActivationUtil.saveActiveInfo(info);
        // Code 12 must not trigger a refresh: the saved info stays hidden until code 13 arrives.
        post(12);
        assertEquals("未激活", state.getText().toString());
        post(13);
        String text = state.getText().toString();
        assertTrue(text, text.startsWith("已激活") && text.contains("CODE-1") && text.contains("13800000000"));
    }

    private static void post(int code) {
        EventMessage event = new EventMessage();
        event.setEventCode(code);
        // Posts on the default bus and then idles the looper, so the page's handler has run before
        // the next assertion.
        EventBus.getDefault().post(event);
        TestSupport.idle();
    }
}
