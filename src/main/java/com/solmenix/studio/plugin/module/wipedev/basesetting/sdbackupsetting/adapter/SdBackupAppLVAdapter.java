/*
 * Binds a list of path strings to rows that each show one path with a delete icon. The list is the
 * one passed in or set through setPaths rather than a copy, so the owning activity and this
 * adapter share it. Deleting a row removes that entry, writes the whole remaining list back
 * through AppSettings and redraws. savePaths writes the list the same way without changing it.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;

import java.util.List;

/**
 * 用于展示sd卡备份的关系
 */
public class SdBackupAppLVAdapter extends BaseAdapter {

    private int selectedPosition = -1;
    private Context context;
    private List<String> paths;


    public SdBackupAppLVAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // paths must be non-null before the ListView asks for rows, or size() throws.
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; the ViewHolder kept in the tag
        // saves the findViewById calls on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_sdclean_setting, null);
            holder = new ViewHolder();
            holder.pathView = convertView.findViewById(R.id.itemlist_sdclean_setting_tv_path);
            holder.deleteButton = convertView.findViewById(R.id.itemlist_sdclean_setting_imgv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.pathView.setText(paths.get(position));

        // A new listener is set on every bind so a recycled row deletes the position it now shows;
        // e.g. after deleting index 1 of [a, b, c], the row now showing c rebinds with position 1.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paths.remove(position);
                // Saves at once, so the delete persists even if savePaths is never called.
                AppSettings.setSdBackupPaths(paths);
                SdBackupAppLVAdapter.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class ViewHolder {
        public TextView pathView;
        public ImageView deleteButton;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void savePaths() {
        AppSettings.setSdBackupPaths(paths);
    }
}
