/*
 * Lets the user list running processes by group, and end user processes, from four buttons.
 * onCreate inflates the layout, stores the activity as context, and binds all buttons to one
 * shared ProcessClickListener that dispatches on view id. Each listing button takes a fresh
 * snapshot from AppQuery.getRunningProcessGroups. It picks the all, system or user list from that
 * snapshot and prints it under a heading ending in the list's size. The kill button hands the work
 * to PackageRepository and prints nothing.
 */
package com.solmenix.studio.plugin.module.tool.process.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.data.PackageRepository;
import com.solmenix.studio.plugin.helper.StringListFormatter;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.module.tool.process.model.RunningProcessGroups;

public class ProcessActivity extends AppCompatActivity {

    /**
     * This is set in initContext before initViews registers any listener, so clicks always find it
     * set.
     */
    Context context;

    Button btnAllRunning;
    Button btnSysRunning;
    Button btnUserRunning;
    Button btnKillUserRunning;
    TextView tvMsg;
    ProcessClickListener clickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_process);
        initContext();
        initViews();
    }

    private void initContext() {
        this.context = this;
    }

    private void initViews() {
        tvMsg = this.findViewById(R.id.process_tv_msg);
        btnAllRunning = this.findViewById(R.id.process_btn_all_running);
        btnSysRunning = this.findViewById(R.id.process_btn_sys_running);
        btnUserRunning = this.findViewById(R.id.process_btn_user_running);
        btnKillUserRunning = this.findViewById(R.id.process_btn_kill_user_running);
        // One listener serves all four buttons, so a new button also needs a case in onClick.
        clickListener = new ProcessClickListener();
        btnAllRunning.setOnClickListener(clickListener);
        btnSysRunning.setOnClickListener(clickListener);
        btnUserRunning.setOnClickListener(clickListener);
        btnKillUserRunning.setOnClickListener(clickListener);
    }

    class ProcessClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.process_btn_all_running:
                        // A new snapshot is taken on every click, so the list reflects the
                        // processes at that moment rather than when the screen opened.
                        RunningProcessGroups runningProcessGroups = AppQuery.getRunningProcessGroups(context);
                        // For example, with 12 entries in the all list the heading ends in 12, and
                        // StringListFormatter places the 12 entries after it.
                        String allRunningHead = "开始打印正在运行的所有应用：" + runningProcessGroups.getAllList().size();
                        String allRunningMsg = StringListFormatter.listToString(runningProcessGroups.getAllList(), allRunningHead);
                        tvMsg.setText(allRunningMsg);
                        break;
                    case R.id.process_btn_sys_running:
                        // This reuses the local declared in the first case. All cases of a Java
                        // switch share one scope, so the variable is assigned here, not declared
                        // again.
                        runningProcessGroups = AppQuery.getRunningProcessGroups(context);
                        String sysRunningHead = "开始打印正在运行的系统应用：" + runningProcessGroups.getSystemList().size();
                        String sysRunningMsg = StringListFormatter.listToString(runningProcessGroups.getSystemList(), sysRunningHead);
                        tvMsg.setText(sysRunningMsg);
                        break;
                    case R.id.process_btn_user_running:
                        runningProcessGroups = AppQuery.getRunningProcessGroups(context);
                        String userRunningHead = "开始打印正在运行的用户应用：" + runningProcessGroups.getUserList().size();
                        String userRunningMsg = StringListFormatter.listToString(runningProcessGroups.getUserList(), userRunningHead);
                        tvMsg.setText(userRunningMsg);
                        break;
                    case R.id.process_btn_kill_user_running:
                        // The message view is not updated here, so the previous listing stays on
                        // screen.
                        PackageRepository.killUserProcesses(context);
                        break;

                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, and the screen stays open.
                LogUtil.log(e);
            }

        }
    }

}
