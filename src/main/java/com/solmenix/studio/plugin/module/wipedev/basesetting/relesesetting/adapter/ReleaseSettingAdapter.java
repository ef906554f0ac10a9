/*
 * Backs the release grid with the ReleaseItem list it is given, showing each name as a text cell
 * whose selected state mirrors the item. toggleItem flips one item, saves the names of all
 * selected items to AppSettings and then refreshes the grid. This keeps the stored list matching
 * what is on screen after each tap.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.module.wipedev.basesetting.relesesetting.model.ReleaseItem;

import java.util.ArrayList;
import java.util.List;

public class ReleaseSettingAdapter extends BaseAdapter {
    Context context;
    List<ReleaseItem> items;
    ViewHolder holder = null;

    public ReleaseSettingAdapter(Context context, List<ReleaseItem> items) {
        this.context = context;
        // The activity's list is kept by reference, so the flags flipped here are on the same
        // objects the activity built.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (items != null) {
            return position;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.item_gridview_releasesetting, null);
            holder.label = convertView.findViewById(R.id.item_gridview_releasesetting_tv);
            // Storing the holder in the tag lets a recycled cell reuse its TextView lookup instead
            // of searching again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(items.get(position).getName());
        // The selected state is set both ways on every call, because a recycled cell keeps the
        // state of the item it showed before.
        if (items.get(position).isSelected()) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }
        return convertView;
    }


    static class ViewHolder {
        TextView label;
    }


    /**
     * 点击改变选中状态
     */
    public void toggleItem(int position) {
        ReleaseItem item = items.get(position);
        item.selected = !item.isSelected();
        //保存选中状态
        saveSelected();
        notifyDataSetChanged();
    }


    /**
     * 保存选中到应用设置中
     */
    public void saveSelected() {
        // The list is rebuilt from scratch each time, so the saved order follows the grid. For
        // example, toggling c and then a among [a, b, c] saves [a, c].
        List<String> selected = new ArrayList<>();
        for (ReleaseItem item : items) {
            if (item.isSelected()) {
                selected.add(item.getName());
            }
        }
        AppSettings.saveReleasePackages(selected);
    }
}
