package com.solmenix.studio.plugin.module.tool.runcondition;

import static org.junit.Assert.assertNotNull;

import com.solmenix.studio.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunConditionActivityTest {

    @Test
    public void opens() {
        RunConditionActivity a = Robolectric.buildActivity(RunConditionActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.runcondition_tv_Message));
    }
}
