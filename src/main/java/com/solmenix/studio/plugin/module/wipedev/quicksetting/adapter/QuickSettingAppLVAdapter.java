/*
 * The quick-setting app list: one row per AppItem (icon, app name, package name), the row root
 * selected when the item is checked. toggleCheck flips one item and saves the checked packages as
 * the protected list.
 */
package com.solmenix.studio.plugin.module.wipedev.quicksetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppListSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * "快捷设置"的应用列表
 */
public class QuickSettingAppLVAdapter extends BaseAdapter {
    private Context context;
    private List<AppItem> apps;

    public QuickSettingAppLVAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_quick_setting, null);

            holder = new ViewHolder();
            holder.root = (LinearLayout) view.findViewById(R.id.itemlist_quick_setting_ll_root);
            holder.appName = (TextView) view.findViewById(R.id.itemlist_quick_setting_tv_appname);
            holder.packageName = (TextView) view.findViewById(R.id.itemlist_quick_setting_tv_pkgname);
            holder.icon = (ImageView) view.findViewById(R.id.itemlist_quick_setting_imgv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.appName.setText(apps.get(position).getAppName());
        holder.packageName.setText(apps.get(position).getPackageName());
        holder.icon.setImageDrawable(apps.get(position).getIcon());

        //选中
        holder.root.setSelected(apps.get(position).isCheck());

        return view;
    }

    /**
     * 单个ListView的viewHolder
     */
    class ViewHolder {
        public LinearLayout root;
        public ImageView icon;
        public TextView appName;
        public TextView packageName;
    }

    /**
     * 点击改变选中状态
     */
    public void toggleCheck(int position) {
        AppItem item = apps.get(position);
        item.isCheck = !item.isCheck();
        //保存保护列表
        saveChecked();
        notifyDataSetChanged();
    }

    /**
     * 保存选中到保护列表
     */
    private void saveChecked() {
        List<String> protectedPackages = new ArrayList<>();
        for (AppItem item : apps) {
            if (item.isCheck()) {
                protectedPackages.add(item.getPackageName());
            }
        }
        AppListSettings.saveProtectedPackages(protectedPackages);
    }
}
