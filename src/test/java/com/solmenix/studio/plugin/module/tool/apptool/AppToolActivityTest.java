package com.solmenix.studio.plugin.module.tool.apptool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.helper.HeartbeatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppToolActivityTest {

    @Test
    public void buttonsReportAppsWhiteListUninstallAndHeartbeat() {
        AppToolActivity a = Robolectric.buildActivity(AppToolActivity.class).setup().get();
        install(a, "com.u.one", 0);
        install(a, "de.robv.android.xposed.installer", 0);
        install(a, "com.sys.one", ApplicationInfo.FLAG_SYSTEM);

        String users = click(a, R.id.apptool_btn_get_user_install);
        assertTrue(users.contains("com.u.one\n") && users.contains("de.robv.android.xposed.installer\n"));
        assertFalse(users.contains("com.sys.one"));

        assertEquals("白名单列表:\ncom.solmenix.studio.plugin\nde.robv.android.xposed.installer",
                click(a, R.id.apptool_btn_white_list));

        String report = click(a, R.id.apptool_btn_slient_unstall);
        assertTrue(report.contains("开始卸载com.u.one\n卸载应用失败\n"));
        assertFalse(report.contains("xposed") || report.contains("com.solmenix") || report.contains("com.sys"));

        assertEquals("心跳时差-1", click(a, R.id.apptool_btn_test));
        HeartbeatUtils.writeHeartbeat(HeartbeatUtils.getHeartbeatFile(a));
        long diff = Long.parseLong(click(a, R.id.apptool_btn_test).substring("心跳时差".length()));
        assertTrue(diff >= 0 && diff < 5000);
    }

    private static void install(AppToolActivity a, String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(a.getPackageManager()).installPackage(info);
    }

    private static String click(AppToolActivity a, int id) {
        a.findViewById(id).performClick();
        return ((TextView) a.findViewById(R.id.apptool_tv_Message)).getText().toString();
    }
}
