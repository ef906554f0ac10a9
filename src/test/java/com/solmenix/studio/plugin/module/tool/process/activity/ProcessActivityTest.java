package com.solmenix.studio.plugin.module.tool.process.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessActivityTest {

    @Test
    public void listsGroupsAndKillsUserProcesses() {
        ProcessActivity a = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.u.one";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.u.one";
        shadowOf(a.getPackageManager()).installPackage(info);
        ActivityManager am = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : new String[]{"com.u.one", "android.process.acore", "com.u.one:remote", a.getPackageName()}) {
            processes.add(new RunningAppProcessInfo(name, processes.size() + 100, null));
        }
        shadowOf(am).setProcesses(processes);

        String own = a.getPackageName();
        assertEquals("开始打印正在运行的所有应用：4\ncom.u.one\nandroid.process.acore\ncom.u.one:remote\n" + own,
                click(a, R.id.process_btn_all_running));
        assertEquals("开始打印正在运行的系统应用：1\nandroid.process.acore", click(a, R.id.process_btn_sys_running));
        assertEquals("开始打印正在运行的用户应用：3\ncom.u.one\ncom.u.one:remote\n" + own,
                click(a, R.id.process_btn_user_running));

        click(a, R.id.process_btn_kill_user_running);
        assertEquals("com.u.one", shadowOf(am).getBackgroundPackage());
    }

    private static String click(ProcessActivity a, int id) {
        a.findViewById(id).performClick();
        return ((TextView) a.findViewById(R.id.process_tv_msg)).getText().toString();
    }
}
