package com.solmenix.studio.plugin.module.wipedev.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.module.browser.BrowserActivity;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;
import com.solmenix.studio.plugin.module.tool.runcondition.RunConditionActivity;
import com.solmenix.studio.plugin.module.wipedev.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity a;

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void rowsShowVersionAndOpenTheirScreens() {
        LoginState.save("tester", "tok+1/=");
        a = controller.setup().get();
        a.findViewById(R.id.main_menu_ll_more).performClick();
        TestSupport.idle();
        assertEquals("V1.0.0", ((TextView) a.findViewById(R.id.more_tv_version)).getText().toString());

        assertBrowser(click(R.id.more_ll_official_website), "官方网站", "http://www.vendor.example/soft/index.html");
        assertBrowser(click(R.id.more_ll_help), "使用帮助", "http://www.vendor.example/soft/help.html");
        assertBrowser(click(R.id.more_ll_order_query), "订单查询",
                "https://www.vendor.example/soft/orderquery.html?UserToken=tok%2B1%2F%3D&UserName=tester");

        Intent settings = click(R.id.more_ll_permission);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());
        assertEquals(RunConditionActivity.class.getName(), click(R.id.more_ll_dev_env_detect).getComponent().getClassName());

        assertEquals(LoginActivity.class.getName(), click(R.id.more_ll_logout).getComponent().getClassName());
        assertFalse(LoginState.isLoggedIn());
        assertEquals("", LoginState.getUserName());
        assertTrue(a.isFinishing());
    }

    private Intent click(int id) {
        a.findViewById(id).performClick();
        TestSupport.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertBrowser(Intent intent, String title, String url) {
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("toolBarTitle"));
        assertEquals(url, intent.getStringExtra("visitUrl"));
    }
}
