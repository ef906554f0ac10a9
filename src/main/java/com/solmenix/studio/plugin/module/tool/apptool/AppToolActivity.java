/*
 * Shows a screen of four buttons, each of which runs one app query and prints the outcome in a
 * single message TextView. onCreate inflates the layout and stores the activity as context.
 * initViews then finds the buttons and gives all of them one shared AppToolClickListener, which
 * branches on the clicked view's id. The listener reads user-installed apps through
 * InstalledAppsProvider, the white list kept by WhiteListStore, and a heartbeat time difference
 * from HeartbeatUtils. Any exception raised while building a message is logged rather than closing
 * the screen.
 */
package com.solmenix.studio.plugin.module.tool.apptool;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.data.WhiteListStore;
import com.solmenix.studio.plugin.helper.HeartbeatUtils;
import com.solmenix.studio.plugin.helper.StringListFormatter;
import com.solmenix.studio.plugin.util.AppFilter;
import com.solmenix.studio.plugin.util.InstalledAppsProvider;
import com.solmenix.studio.plugin.util.LogUtil;

import java.util.List;

public class AppToolActivity extends AppCompatActivity {
    /**
     * This is the activity itself, kept so the inner listener can pass a Context to the app
     * queries.
     */
    Context context;

    Button btnSilentUninstall;
    Button btnUserInstall;
    Button btnWhiteList;
    Button btnTest;
    TextView tvMessage;

    Handler handler;

    AppToolClickListener clickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tool);
        context = this;
        initViews();
        initHandler();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        btnSilentUninstall = findViewById(R.id.apptool_btn_slient_unstall);
        btnUserInstall = findViewById(R.id.apptool_btn_get_user_install);
        btnWhiteList = findViewById(R.id.apptool_btn_white_list);
        btnTest = findViewById(R.id.apptool_btn_test);
        tvMessage = findViewById(R.id.apptool_tv_Message);
        // One listener instance serves every button. Adding a button means registering it here and
        // also adding its id as a case in onClick.
        clickListener = new AppToolClickListener();
        btnSilentUninstall.setOnClickListener(clickListener);
        btnUserInstall.setOnClickListener(clickListener);
        btnWhiteList.setOnClickListener(clickListener);
        btnTest.setOnClickListener(clickListener);
    }

    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    class AppToolClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // Ids with no case fall through the switch and do nothing.
                switch (v.getId()) {
                    case R.id.apptool_btn_get_user_install://获得用户安装的所有应用
                        // This builds one line per package name, so an empty list leaves the
                        // message view empty.
                        StringBuffer sb1 = new StringBuffer();
                        List<String> userInstallApps = InstalledAppsProvider.getUserInstallApps(context);
                        for (int i = 0; i < userInstallApps.size(); i++) {
                            sb1.append(userInstallApps.get(i)).append("\n");
                        }
                        tvMessage.setText(sb1);
                        break;
                    case R.id.apptool_btn_white_list://获得白名单列表
                        // The white list is formatted under a heading and replaces whatever the
                        // message view showed before.
                        tvMessage.setText(StringListFormatter.listToString(WhiteListStore.whiteList, "白名单列表:"));
                        break;
                    case R.id.apptool_btn_slient_unstall:
                        StringBuffer sb2 = new StringBuffer();
                        List<String> userInstallList = InstalledAppsProvider.getUserInstallApps(context);
                        // Packages on the white list are removed from the user-installed list, and
                        // only the rest are reported.
                        List<String> needUninstallList = AppFilter.exclude(userInstallList, WhiteListStore.getWhiteList());
                        for (int i = 0; i < needUninstallList.size(); i++) {
                            // Each package adds two lines to the log. The view is reset to the
                            // whole log after every append. Since this all runs on the UI thread,
                            // only the final text is drawn.
                            sb2.append("开始卸载" + needUninstallList.get(i)).append("\n");
                            tvMessage.setText(sb2.toString());
                            sb2.append("卸载应用失败").append("\n");
                            tvMessage.setText(sb2.toString());

                        }
                        break;
                    case R.id.apptool_btn_test:
                        // The value returned by getTimeDiff is appended as is after the label.
                        String timeDiffStr = "心跳时差" + HeartbeatUtils.getTimeDiff();
                        tvMessage.setText(timeDiffStr);
                        break;
                }

            } catch (Exception e) {
                // Catching Exception keeps a failing query from closing the activity; the error
                // goes only to the log.
                LogUtil.log(e);
            }

        }
    }

}
