/*
 * Backs the path list on the settings page, where each row shows one path string and a delete
 * icon. The adapter works on whichever list reference it was last given. A delete removes the row
 * from that list, writes the whole list back to AppSettings and redraws. Item ids are just
 * positions.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.adapter;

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

public class SdCleanAppLVAdapter extends BaseAdapter {
    private Context context ;
    /**
     * Shared with the caller, not copied; setPaths swaps the reference and needs a following
     * notifyDataSetChanged before the change shows.
     */
    private List<String> paths ;
    private int selectedPosition = -1 ;

    public SdCleanAppLVAdapter(Context context,List<String> paths) {
        this.context = context ;
        this.paths = paths ;
    }

    @Override
    public int getCount() {
        return paths.size() ;
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position ;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null ;
        // Recycled rows reuse the holder stored in the view's tag, skipping the inflate and
        // findViewById calls.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_sdclean_setting,null) ;
            holder = new ViewHolder() ;
            holder.pathView = convertView.findViewById(R.id.itemlist_sdclean_setting_tv_path);
            holder.deleteButton = convertView.findViewById(R.id.itemlist_sdclean_setting_imgv_delete);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag() ;
        }

        holder.pathView.setText(paths.get(position));
        // Reattached on every bind because a recycled row gets a new position to capture; with [a,
        // b, c], tapping row 1 removes b, saves [a, c] and redraws two rows.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paths.remove(position) ;
                AppSettings.saveSdCleanPaths(paths);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void savePaths() {
        AppSettings.saveSdCleanPaths(paths);
    }

    class ViewHolder {
        public TextView pathView ;
        public ImageView deleteButton ;
    }
}
