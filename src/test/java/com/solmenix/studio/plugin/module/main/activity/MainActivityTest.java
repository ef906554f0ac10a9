package com.solmenix.studio.plugin.module.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solmenix.studio.plugin.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void menuSwitchesPageAndMarksItsEntry() {
        MainActivity a = controller.setup().get();
        TestSupport.idle();
        View[] menus = {a.llMenuWipedev, a.llMenuBound, a.llMenuBuyRecharge, a.llMenuMore};
        View[][] marks = {{a.imgvMenuWipedev, a.tvMenuWipedev}, {a.imgvMenuBound, a.tvMenuBound},
                {a.imgvMenuBuyRecharge, a.tvMenuBuyRecharge}, {a.imgvMenuMore, a.tvMenuMore}};
        assertMarked(marks, 0);
        for (int i : new int[]{3, 1, 2, 0}) {
            menus[i].performClick();
            TestSupport.idle();
            assertEquals(i, a.viewPager.getCurrentItem());
            assertMarked(marks, i);
        }
        // 滑动翻页同样标记
        a.viewPager.setCurrentItem(2);
        TestSupport.idle();
        assertMarked(marks, 2);
    }

    private static void assertMarked(View[][] marks, int selected) {
        for (int i = 0; i < marks.length; i++) {
            for (View v : marks[i]) {
                assertEquals("entry " + i, i == selected, v.isSelected());
            }
        }
    }
}
