package com.solmenix.studio.plugin.module.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void showsTitleLoadsUrlAndBackWalksHistory() {
        String url = "http://www.vendor.example/soft/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("toolBarTitle", "使用帮助").putExtra("visitUrl", url);
        BrowserActivity a = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("使用帮助", a.toolbar.getTitle().toString());
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());

        shadowOf(a.webView).pushEntryToHistory(url);
        shadowOf(a.webView).pushEntryToHistory("http://www.vendor.example/soft/page2.html");
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
