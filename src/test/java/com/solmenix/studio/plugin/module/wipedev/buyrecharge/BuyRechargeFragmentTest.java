package com.solmenix.studio.plugin.module.wipedev.buyrecharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.module.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BuyRechargeFragmentTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void buyButtonOpensSystemBrowserWithAccount() {
        LoginState.save("tester", "tok+1/=");
        MainActivity a = controller.setup().get();
        a.findViewById(R.id.main_menu_ll_buyrecharge).performClick();
        TestSupport.idle();
        assertEquals(View.GONE, a.findViewById(R.id.buy_recharge_srl).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_recharge_ll).getVisibility());

        a.findViewById(R.id.buy_recharge_btn).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.vendor.example/soft/buyka.html?UserToken=tok%2B1%2F%3D&UserName=tester", intent.getDataString());
    }
}
