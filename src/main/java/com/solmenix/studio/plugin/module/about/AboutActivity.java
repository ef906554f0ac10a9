/*
 * Shows an about screen with the app version and three tappable rows. One row starts an update
 * check on a background thread, and the other two open BrowserActivity with a page title and
 * address passed as intent extras. ButterKnife injects the views in onCreate before setupViews
 * fills them, and a single onClick dispatches on view id.
 */
package com.solmenix.studio.plugin.module.about;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.task.DownloadTask;
import com.solmenix.studio.plugin.common.PluginApplication;
import com.solmenix.studio.plugin.core.AppConfig;
import com.solmenix.studio.plugin.module.browser.BrowserActivity;
import com.solmenix.studio.plugin.util.AppQuery;

public class AboutActivity extends AppCompatActivity {
    /**
     * These fields are non-private because AboutActivity_ViewBinding assigns them directly; they
     * stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.about_tv_version)
    TextView tvVersion;
    @BindView(R.id.about_rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.about_rl_official_website)
    RelativeLayout rlOfficialWebsite;
    @BindView(R.id.about_rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.about_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView so the ids resolve in the inflated layout, and
        // before setupViews, which dereferences the bound views.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        // The prefix depends on the mode: version name 2.1 shows as "L 2.1" in code-only mode and
        // as "V 2.1" otherwise.
        String prefix = AppConfig.isCodeOnlyMode() ? "L " : "V ";
        String version = AppQuery.getVersionName(PluginApplication.instance);
        tvVersion.setText(prefix + version);

        // getSupportActionBar below depends on this toolbar having been installed as the action
        // bar first.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * The default branch ignores any id other than the three listed here.
     */
    @OnClick({R.id.about_rl_update, R.id.about_rl_official_website, R.id.about_rl_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_rl_update:
                checkUpdate(true);
                break;
            case R.id.about_rl_official_website:
                Intent intent1 = new Intent(this, BrowserActivity.class);
                // The title (official website) and the address are sent under the keys
                // toolBarTitle and visitUrl.
                intent1.putExtra("toolBarTitle", "官方网站");
                intent1.putExtra("visitUrl", "http://www.product-site.example/soft/1.html");
                startActivity(intent1);
                break;
            case R.id.about_rl_help:
                Intent intent2 = new Intent(this, BrowserActivity.class);
                intent2.putExtra("toolBarTitle", "使用帮助");
                intent2.putExtra("visitUrl", "http://www.help-site.example");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Each tap starts a new plain thread, so the check never blocks the UI thread; this screen
     * always passes true.
     */
    private void checkUpdate(boolean alertDialogFlag) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setShowDialog(alertDialogFlag);
        new Thread(downloadTask).start();
    }
}
