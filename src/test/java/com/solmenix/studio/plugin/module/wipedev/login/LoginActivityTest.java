package com.solmenix.studio.plugin.module.wipedev.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void refusesEmptyAndWrongPasswordThenLogsIn() throws Exception {
        TestSupport.server();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = a.findViewById(R.id.login_edt_user_name);
        EditText password = a.findViewById(R.id.login_edt_password);

        a.findViewById(R.id.login_btn_login).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        name.setText(TestSupport.USER);
        a.findViewById(R.id.login_btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        password.setText("wrong");
        a.findViewById(R.id.login_btn_login).performClick();
        TestSupport.await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginState.isLoggedIn());

        password.setText(TestSupport.PASSWORD);
        a.findViewById(R.id.login_btn_login).performClick();
        TestSupport.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TestSupport.USER, LoginState.getUserName());
        assertTrue(LoginState.isLoggedIn());

        a.findViewById(R.id.login_tv_forget_psd).performClick();
        Intent forgot = shadowOf(a).getNextStartedActivity();
        assertEquals(GetBackPsdActivity.class.getName(), forgot.getComponent().getClassName());
    }
}
