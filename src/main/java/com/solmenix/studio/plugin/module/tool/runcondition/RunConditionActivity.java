/*
 * Opens a plain screen. onCreate inflates its layout, keeps the activity as context, finds the
 * message TextView, and creates a Handler on the main thread's looper whose handleMessage only
 * defers to the default handling. All three fields are set once, in that order.
 */
package com.solmenix.studio.plugin.module.tool.runcondition;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;

public class RunConditionActivity extends Activity {
    Context context;

    TextView tvMessage;

    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_condition);
        context = this;
        initViews();
        initHandler();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        tvMessage = findViewById(R.id.runcondition_tv_Message);
    }

    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }


}
