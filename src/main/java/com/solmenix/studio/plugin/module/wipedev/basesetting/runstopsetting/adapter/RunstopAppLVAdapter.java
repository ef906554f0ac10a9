/*
 * Renders each AppItem as a row with app name, package name and icon, marking the row root as
 * selected when the item is checked. toggleItem flips one item's check flag, writes the package
 * names of every checked item to AppSettings and then redraws, so the stored run-stop list
 * follows each tap. The apps list is shared with the activity, so both see the same check flags.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.runstopsetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.model.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * "停止运行"设置的列表
 */
public class RunstopAppLVAdapter extends BaseAdapter {
    private Context context;
    private List<AppItem> apps;
    private int selectedPosition = -1;

    public RunstopAppLVAdapter(Context context, List<AppItem> apps) {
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
        // The id is just the row index, which matches the position the activity passes to
        // toggleItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            // The row is inflated with a null parent. Its four child views are then looked up once
            // and cached in a ViewHolder kept as the tag.
            view = LayoutInflater.from(context).inflate(R.layout.item_list_runstop_setting, null);

            holder = new ViewHolder();
            holder.root = view.findViewById(R.id.itemlist_stoprun_setting_ll_root);
            holder.appName = view.findViewById(R.id.itemlist_stoprun_setting_tv_appname);
            holder.packageName = view.findViewById(R.id.itemlist_stoprun_setting_tv_pkgname);
            holder.icon = view.findViewById(R.id.itemlist_stoprun_setting_imgv_icon);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.appName.setText(apps.get(position).getAppName());
        holder.packageName.setText(apps.get(position).getPackageName());
        holder.icon.setImageDrawable(apps.get(position).getIcon());

        //选中
        if (apps.get(position).isCheck()) {
            holder.root.setSelected(true);
        } else {
            holder.root.setSelected(false);
        }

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
    public void toggleItem(int position) {
        AppItem item = apps.get(position);
        // The field is written directly with the inverse of isCheck(). For example, an unchecked
        // item becomes checked and is then included by saveChecked.
        item.isCheck = !item.isCheck();
        //保存选中状态
        saveChecked();
        // The redraw comes after saving so the row root's selected state reflects the new flag.
        notifyDataSetChanged();
    }

    /**
     * 保存选中到应用设置中
     */
    public void saveChecked() {
        // The whole checked set is saved each time in apps order, not just the change. Two items
        // with the same package name both add it.
        List<String> selected = new ArrayList<>();
        for (AppItem item : apps) {
            if (item.isCheck()) {
                selected.add(item.getPackageName());
            }
        }
        AppSettings.saveRunStopPackages(selected);
    }

}
