/*
 * Shows a grid of candidate package names from ReleaseDefaults.packages and lets the user tick any
 * of them for release, with the ticked set kept in AppSettings. onCreate binds the views, then
 * loadItems builds one ReleaseItem per candidate, marking it selected when AppSettings already
 * lists that name. Only after that does initViews hand the list to ReleaseSettingAdapter, so the
 * two calls must stay in that order. Taps are forwarded to the adapter, which flips the item and
 * writes the whole selection back.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.constant.ReleaseDefaults;
import com.solmenix.studio.plugin.util.LogUtil;
import com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.model.ReleaseItem;
import com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.adapter.ReleaseSettingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布设置
 */
public class ReleaseSettingActivity extends AppCompatActivity {
    private ReleaseSettingAdapter adapter;

    /**
     * The grid's content and order come only from this array, so saved packages that are not in it
     * are never shown and are dropped from the settings the first time the adapter saves.
     */
    String[] candidatePackages = ReleaseDefaults.packages;
    List<String> selectedPackages = null;
    List<ReleaseItem> items = null;

    @BindView(R.id.release_setting_toolbar)
    Toolbar toolbar;
    @BindView(R.id.release_setting_gv)
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_releasesetting);
        ButterKnife.bind(this);

        loadItems();
        initViews();
    }

    /**
     * 加载候选项
     */
    public void loadItems() {
        // If reading the settings throws, items stays null and the adapter reports zero cells. If
        // the saved list is null, contains throws after items was created, which leaves an empty
        // grid. In both cases the error is only logged.
        try {
            //获取选中包名列表
            selectedPackages = AppSettings.getReleasePackages();

            //填充控件数据
            items = new ArrayList<>();
            for (String candidate : candidatePackages) {
                // Exact string match: with saved [a] and candidates [a, b], the grid shows a as
                // selected and b as unselected.
                if (selectedPackages.contains(candidate)) {
                    ReleaseItem item = new ReleaseItem();
                    item.setName(candidate);
                    item.setSelected(true);
                    items.add(item);
                } else {
                    ReleaseItem item = new ReleaseItem();
                    item.setName(candidate);
                    item.setSelected(false);
                    items.add(item);
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        //toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //列表
        adapter = new ReleaseSettingAdapter(this, items);
        gridView.setAdapter(adapter);
        // The transparent selector hides the default press highlight, so a cell's look comes only
        // from the label's selected state set by the adapter.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into items, because the adapter builds one cell per
                // list entry in the same order.
                adapter.toggleItem(position);
            }
        });
    }
}
