package com.solmenix.studio.plugin.module.wipedev.login;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GetBackPsdActivity2Test {
    static final String PHONE = "13800000002";

    @Test
    public void countsDownChecksInputAndResetsWithTheSentCode() throws Exception {
        StandInServer server = TestSupport.server();
        GetBackPsdActivity2 a = Robolectric.buildActivity(GetBackPsdActivity2.class,
                new Intent().putExtra("phoneNum", PHONE)).setup().get();
        TextView resend = a.findViewById(R.id.get_back_psd2_tv_resend);
        TestSupport.idle();
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.get_back_psd2_tv_phone_num)).getText().toString());
        assertEquals("重新获取(60)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("发送验证码", resend.getText().toString());
        assertTrue(resend.isEnabled());

        resend.performClick();
        toast("验证码发送成功");
        String code = server.lastCode(PHONE);
        String[][] bad = {{"", "", "", "请输入验证码"}, {code, "", "", "请输入密码"},
                {code, "new1", "", "请输入确认密码"}, {code, "new1", "new2", "两次密码输入不一致"}};
        for (String[] c : bad) {
            submit(a, c[0], c[1], c[2]);
            TestSupport.idle();
            assertEquals(c[3], GetBackPsdActivityTest.message());
        }
        submit(a, code.equals("000000") ? "111111" : "000000", "new1", "new1");
        toast("验证码错误");
        assertFalse(a.isFinishing());
        submit(a, code, "new1", "new1");
        TestSupport.await(a::isFinishing);
        toast("密码修改成功"); // 页面关闭后仍看得到
    }

    static void submit(GetBackPsdActivity2 a, String code, String password, String confirm) {
        ((EditText) a.findViewById(R.id.get_back_psd2_edt_auth_code)).setText(code);
        ((EditText) a.findViewById(R.id.get_back_psd2_edt_password)).setText(password);
        ((EditText) a.findViewById(R.id.get_back_psd2_edt_password2)).setText(confirm);
        a.findViewById(R.id.get_back_psd2_btn_update).performClick();
    }

    static void toast(String text) throws InterruptedException {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
