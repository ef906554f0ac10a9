/*
 * Lets the user pick files or folders under /sdcard and returns the picked set to the caller.
 * onCreate reads the options from the launching Intent and binds the views. initViews then builds
 * a FileAdapter from those options and from the first listing that loadFiles produces for the
 * chosen mode. The adapter reports path changes back, keeping the current-path label and the back
 * link in step. An EventBus event with code 61 adds a path to the adapter. Both toolbar navigation
 * and the save button return adapter.getCheckedResult() under the extra "result" with result code
 * 2005, then finish.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.helper.FileFilters;
import com.solmenix.studio.plugin.util.ToastUtils;
import com.solmenix.studio.plugin.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileChooseActivity extends AppCompatActivity {
    /**
     * These are Intent extra keys a caller sets to configure the chooser, and each is read once in
     * onCreate.
     */
    public static final String KEY_MULTIPLE_CHECK = "multipleCheck";
    public static final String KEY_MULTIPLE_LEVEL = "multipleLevel";
    public static final String KEY_FILE_MODE = "fileMode";
    public static final String KEY_FILE_NAME_FILTER = "fileNameFilter";
    public static final String KEY_TOOLBAR_TITLE = "toolbarTitle";
    public static final String KEY_SHOW_ADD_BUTTON = "showAddButton";
    public static final String KEY_SAVE_TXT = "saveTxt";

    /**
     * These are the values for KEY_FILE_MODE. loadFiles treats any other value like MODE_FILE.
     */
    public static final int MODE_FILE = 10;
    public static final int MODE_DIRECTORY = 20;
    public static final int MODE_FILTERED = 30;


    List<File> fileList;
    FileAdapter adapter;
    /**
     * onCreate replaces all of these. The booleans and mode fall back to defaults there, but the
     * three strings become null when their extra is absent, and showAddButton falls back to true
     * rather than false.
     */
    boolean multipleCheck = false;
    boolean multipleLevel = false;
    int fileMode = MODE_FILE;
    String fileNameFilter = "";
    String toolbarTitle = "";
    boolean showAddButton = false;
    String saveTxt = "";

    @BindView(R.id.file_choose_toolbar)
    Toolbar toolbar;

    @BindView(R.id.file_choose_tv_add)
    TextView tvAdd;

    @BindView(R.id.file_choose_tv_currpath)
    TextView tvCurrentPath;

    @BindView(R.id.file_choose_btn_save)
    Button btnSave;

    @BindView(R.id.file_choose_tv_back)
    TextView tvBack;

    @BindView(R.id.file_choose_rv)
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_choose);
        multipleCheck = getIntent().getBooleanExtra(KEY_MULTIPLE_CHECK, false);
        multipleLevel = getIntent().getBooleanExtra(KEY_MULTIPLE_LEVEL, false);
        fileMode = getIntent().getIntExtra(KEY_FILE_MODE, MODE_FILE);
        fileNameFilter = getIntent().getStringExtra(KEY_FILE_NAME_FILTER);
        toolbarTitle = getIntent().getStringExtra(KEY_TOOLBAR_TITLE);
        showAddButton = getIntent().getBooleanExtra(KEY_SHOW_ADD_BUTTON, true);
        saveTxt = getIntent().getStringExtra(KEY_SAVE_TXT);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout. It must also come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // This check avoids registering twice when onStart runs again after a stop. Unregistering
        // happens only in onDestroy, and EventBus throws on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initData() {}

    private void initViews() {

        //toolbar
        this.setSupportActionBar(toolbar);
        // Leaving through the toolbar returns the same result as the save button, so whatever is
        // checked still reaches the caller.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //返回按钮
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result", adapter.getCheckedResult());
                    FileChooseActivity.this.setResult(2005, resultIntent);
                    FileChooseActivity.this.finish();
                } catch (Exception e) {
                    LogUtil.log(e);
                }
            }
        });
        toolbar.setTitle(toolbarTitle);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);

        //recyclerview
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The selection options are given to the adapter before its file list and path listener.
        // The adapter is attached to the RecyclerView last.
        adapter = new FileAdapter(this);
        adapter.setMultipleCheck(multipleCheck);
        adapter.setMultipleLevel(multipleLevel);

        fileList = loadFiles(new File("/sdcard"));
        adapter.setFileList(fileList);
        adapter.setPathChangeListener(new FileAdapter.PathChangeListener() {
            @Override
            public void onPathChange(String pathName) {
                tvCurrentPath.setText(pathName);
                // The back link is hidden only when the path is exactly the string /sdcard, the
                // root loadFiles starts from; any other path shows it.
                if (!pathName.equals("/sdcard")) {
                    tvBack.setVisibility(View.VISIBLE);
                } else {
                    tvBack.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        //tv_add, btn_save
        if (showAddButton) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        btnSave.setText(saveTxt);

    }


    /**
     * Lists only the direct children of the folder (/sdcard first, then each one the adapter
     * opens), filtered by mode. For example, MODE_FILTERED with a null or empty fileNameFilter
     * uses defaultNameFilter, while a non-empty string goes through
     * FileFilters.nameFilter. Each array is copied into an ArrayList so the adapter gets a list
     * that can grow, which Arrays.asList alone does not allow. A folder that cannot be read (no
     * storage permission, or gone) lists nothing.
     */
    List<File> loadFiles(File folder) {
        List<File> fileList = new ArrayList<>();
        if (folder.listFiles() == null) {
            return fileList;
        }
        switch (fileMode) {
            case MODE_FILE:
                fileList = new ArrayList<>(Arrays.asList(folder.listFiles(FileFilters.fileFilter)));
                break;
            case MODE_DIRECTORY:
                fileList = new ArrayList<>(Arrays.asList(folder.listFiles(FileFilters.directoryFilter)));
                break;
            case MODE_FILTERED:
                if (TextUtils.isEmpty(fileNameFilter)) {
                    fileList = new ArrayList<>(Arrays.asList(folder.listFiles(FileFilters.defaultNameFilter)));

                } else {
                    fileList = new ArrayList<>(Arrays.asList(folder.listFiles(FileFilters.nameFilter(fileNameFilter))));
                }
                break;
            default:
                fileList = new ArrayList<>(Arrays.asList(folder.listFiles(FileFilters.fileFilter)));
        }

        return fileList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMainEvent(EventMessage msg) {
        // Only event code 61 is handled, and all other codes are ignored.
        switch (msg.getEventCode()) {
            case 61:
                String path = msg.getInputStr();
                ToastUtils.show("准备添加路径" + path);
                // The path is wrapped as a File and given to the adapter as it is; no check of its
                // existence is made here.
                adapter.addFile(new File(path));

                break;
        }
    }


    /**
     * The generated ViewBinding wires this method, wrapping each of these clicks in a debouncing
     * listener.
     */
    @OnClick({R.id.file_choose_tv_add, R.id.file_choose_tv_back, R.id.file_choose_btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.file_choose_tv_add:
                SdDirAddDialogFragment addDialog = SdDirAddDialogFragment.newInstance();
                addDialog.setCancelable(true);
                addDialog.show(getSupportFragmentManager(), "sdDirAddDialogFragment");
                break;
            case R.id.file_choose_tv_back:
                // Going up a level is left to the adapter and its path listener.
                adapter.back();
                break;
            case R.id.file_choose_btn_save:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", adapter.getCheckedResult());
                FileChooseActivity.this.setResult(2005, resultIntent);
                FileChooseActivity.this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onStart. Because unregistering happens only here, events
        // still arrive while the activity is stopped.
        EventBus.getDefault().unregister(this);
    }
}
