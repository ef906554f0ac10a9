/*
 * Tests the About page against the test server from TestSupport.server(), which reports version
 * 9.9.9 and serves a four-byte update file. With the app at 1.0.0, the update row toasts the new
 * version and starts an install intent for the downloaded file. The website and help rows open
 * BrowserActivity with a title and a URL. With the app at 10.0.0, the page reports it is current
 * and starts nothing, so versions are compared as numbers: compared as text, 10.0.0 would sort
 * before 9.9.9.
 */
package com.solmenix.studio.plugin.module.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.TestSupport;
import com.solmenix.studio.plugin.module.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void versionUpdateAndLinks() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V 1.0.0", ((TextView) a.findViewById(R.id.about_tv_version)).getText().toString());

        a.findViewById(R.id.about_rl_update).performClick();
        // The download finishes only after the click, so the test idles the looper until the
        // install intent has been started.
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("发现新版本9.9.9，正在下载", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI of the intent must read back exactly the bytes the server sent.
        assertArrayEquals(new byte[]{'P', 'K', 3, 4}, app.getContentResolver().openInputStream(install.getData()).readAllBytes());

        assertBrowser(a, R.id.about_rl_official_website, "官方网站", "http://www.product-site.example/soft/1.html");
        assertBrowser(a, R.id.about_rl_help, "使用帮助", "http://www.help-site.example");
        TestSupport.idle();
    }

    @Test
    public void versionsCompareAsNumbers() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // Changes the version the PackageManager reports before the page is built, so the page
        // reads 10.0.0 when it starts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "10.0.0";
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        a.findViewById(R.id.about_rl_update).performClick();
        TestSupport.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private static void assertBrowser(AboutActivity a, int row, String title, String url) {
        // Idles before each click, so pending work from earlier clicks is finished before the row
        // is clicked.
        TestSupport.idle();
        a.findViewById(row).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("toolBarTitle"));
        assertEquals(url, intent.getStringExtra("visitUrl"));
    }
}
