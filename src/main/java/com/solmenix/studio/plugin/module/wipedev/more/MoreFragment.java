package com.solmenix.studio.plugin.module.wipedev.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.config.LoginState;
import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.component.sysprocess.DaemonListener;
import com.solmenix.studio.plugin.component.sysprocess.ProcessDaemon;
import com.solmenix.studio.plugin.component.sysprocess.program.DaemonSysProgram;
import com.solmenix.studio.plugin.task.DownloadTask;
import com.solmenix.studio.plugin.util.AppQuery;
import com.solmenix.studio.plugin.util.DeviceControl;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.util.PermissionUtil;
import com.solmenix.studio.plugin.module.browser.BrowserActivity;
import com.solmenix.studio.plugin.module.tool.runcondition.RunConditionActivity;
import com.solmenix.studio.plugin.module.wipedev.login.LoginActivity;

public class MoreFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.more_tv_version)
    TextView tvVersion;

    @BindView(R.id.more_ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.more_ll_official_website)
    LinearLayout llOfficialWebsite;
    @BindView(R.id.more_ll_permission)
    LinearLayout llHelp;
    @BindView(R.id.more_ll_daemon)
    LinearLayout llDaemon;
    @BindView(R.id.more_tv_daemon)
    TextView tvDaemon;

    boolean daemonRunning = false;
    ProcessDaemon daemon;
    DaemonListener daemonListener;

    private String textDaemonOff = "守护进程【已关闭】";
    private String textDaemonStarting = "守护进程【开启中】";
    private String textDaemonOn = "守护进程【已开启】";

    public MoreFragment() {
    }

    public static MoreFragment newInstance(String param1, String param2) {
        return new MoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        showVersion();
        updateDaemonText();
        return view;
    }

    private void showVersion() {
        String version = AppQuery.getVersionName(PluginApplication.instance);
        tvVersion.setText("V" + version);
    }


    private void updateDaemonText() {
        if (DeviceControl.isDeviceSupported()) {
            if (!AppSettings.isDaemonEnabled()) {
                tvDaemon.setText(textDaemonOff);
            } else {
                startDaemon();
            }
        }
    }

    public void startDaemon() {
        tvDaemon.setText(textDaemonStarting);
        AppSettings.setDaemonEnabled(true);
        if (!daemonRunning) {
            try {
                daemonListener = new DaemonListener() {

                    @Override
                    public void onMainStarted() {
                        daemonRunning = true;
                        handler.sendEmptyMessageDelayed(MSG_DAEMON_ON, 100);
                        daemon.startChildren();
                        LogUtil.log("主进程心跳监控已经开启");
                    }

                    @Override
                    public void onChildStarted(String pid) {
                    }

                    @Override
                    public void onChildExited(String pid) {
                        LogUtil.log("结束了子进程" + "pid" + pid);
                    }
                };

                daemon = new ProcessDaemon(getContext().getApplicationContext(), daemonListener, DaemonSysProgram.class);
                daemon.setAutoRestart(true);
                daemon.start();

            } catch (Exception e) {
                LogUtil.log(e);
            }
        }
    }

    public void stopDaemon() {

        if (daemonRunning) {
            daemon.stop();
            daemonRunning = false;
            AppSettings.setDaemonEnabled(false);
            tvDaemon.setText(textDaemonOff);
        }
    }

    public static final int MSG_DAEMON_ON = 100;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DAEMON_ON:
                    if (tvDaemon != null) {
                        tvDaemon.setText(textDaemonOn);
                    }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.more_ll_order_query, R.id.more_ll_permission, R.id.more_ll_help, R.id.more_ll_dev_env_detect, R.id.more_ll_update, R.id.more_ll_official_website, R.id.more_ll_daemon, R.id.more_ll_logout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_ll_update:
                checkUpdate(true);
                break;
            case R.id.more_ll_official_website:
                Intent intentWebsite = new Intent(getContext(), BrowserActivity.class);
                intentWebsite.putExtra("toolBarTitle", "官方网站");
                intentWebsite.putExtra("visitUrl", "http://www.vendor.example/soft/index.html");
                startActivity(intentWebsite);
                break;
            case R.id.more_ll_daemon:
                if (daemonRunning) {
                    stopDaemon();
                } else {
                    startDaemon();
                }
                break;
            case R.id.more_ll_permission:
                PermissionUtil.openPermissionPage(getActivity());
                break;
            case R.id.more_ll_help:
                Intent intentHelp = new Intent(getActivity(), BrowserActivity.class);
                intentHelp.putExtra("toolBarTitle", "使用帮助");
                intentHelp.putExtra("visitUrl", "http://www.vendor.example/soft/help.html");
                startActivity(intentHelp);
                break;
            case R.id.more_ll_dev_env_detect:
                Intent intent = new Intent(getActivity(), RunConditionActivity.class);
                startActivity(intent);
                break;
            case R.id.more_ll_logout:
                stopDaemon();
                LoginState.logout();
                Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                startActivity(intentLogin);
                getActivity().finish();
                break;
            case R.id.more_ll_order_query:
                String url = "https://www.vendor.example/soft/orderquery.html?UserToken=" + Uri.encode(LoginState.getUserToken()) + "&UserName=" + Uri.encode(LoginState.getUserName());
                Intent intentOrder = new Intent(getActivity(), BrowserActivity.class);
                intentOrder.putExtra("toolBarTitle", "订单查询");
                intentOrder.putExtra("visitUrl", url);
                startActivity(intentOrder);
                break;
            default:
                break;
        }

    }


    private void checkUpdate(boolean showDialog) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setShowDialog(showDialog);
        downloadTask.setAppType("1");
        new Thread(downloadTask).start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
