package com.solmenix.studio.plugin.module.wipedev.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GetBackPsdActivityTest {

    @Test
    public void refusesBadPhonesThenSendsCodeAndOpensStep2() throws Exception {
        StandInServer server = TestSupport.server();
        GetBackPsdActivity a = Robolectric.buildActivity(GetBackPsdActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.get_back_psd_edt_phone_num);
        View send = a.findViewById(R.id.get_back_psd_btn_getback);
        String[][] bad = {{"", "请输入电话号码"}, {"1380000000a", "请输入正确的电话号码格式"},
                {"1380000000", "请输入正确的电话号码格式"}};
        for (String[] c : bad) {
            Dialog before = ShadowDialog.getLatestDialog();
            phone.setText(c[0]);
            send.performClick();
            TestSupport.idle();
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertEquals(c[1], message());
        }
        assertNull(shadowOf(a).getNextStartedActivity());

        phone.setText("13800000001");
        send.performClick();
        TestSupport.await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GetBackPsdActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phoneNum"));
        assertNotNull(server.lastCode("13800000001"));
    }

    static String message() {
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return msg.getText().toString();
    }
}
