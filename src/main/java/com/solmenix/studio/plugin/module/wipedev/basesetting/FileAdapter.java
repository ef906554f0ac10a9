/*
 * The rows of FileChooseActivity: the files of one folder under /sdcard, each with a check box. A
 * folder row opens that folder, back() goes up again, and the checked paths come back joined by
 * commas.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {

    /**
     * 文件路径变化的监听
     */
    public interface PathChangeListener {
        void onPathChange(String pathName);
    }

    /**
     * 最上一级目录，back() 不会越过它
     */
    private static final String ROOT_PATH = "/sdcard";

    private Context context;
    private boolean multipleCheck = false;
    private boolean multipleLevel = false;
    private List<File> fileList = new ArrayList<>();
    private String currentPath = ROOT_PATH;
    /**
     * 勾选的路径，按勾选的先后排列
     */
    private List<String> checkedPaths = new ArrayList<>();
    private PathChangeListener pathChangeListener;

    public FileAdapter(Context context) {
        this.context = context;
    }

    public void setMultipleCheck(boolean multipleCheck) {
        this.multipleCheck = multipleCheck;
    }

    public void setMultipleLevel(boolean multipleLevel) {
        this.multipleLevel = multipleLevel;
    }

    /**
     * The first listing, which is that of /sdcard.
     */
    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
        notifyDataSetChanged();
    }

    public void setPathChangeListener(PathChangeListener pathChangeListener) {
        this.pathChangeListener = pathChangeListener;
    }

    /**
     * 在当前列表末尾加入一项（如新建的文件夹）
     */
    public void addFile(File file) {
        fileList.add(file);
        notifyItemInserted(fileList.size() - 1);
    }

    /**
     * 返回上一级，已在 /sdcard 时不动
     */
    public void back() {
        if (ROOT_PATH.equals(currentPath)) {
            return;
        }
        openFolder(new File(currentPath).getParentFile());
    }

    public String getCheckedResult() {
        return TextUtils.join(",", checkedPaths);
    }

    /**
     * 当前列出的文件夹
     */
    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * Lists the folder's children as the chooser listed /sdcard (the filter of its mode) and
     * reports its path; without multipleLevel the checks made in the folder left behind are
     * dropped.
     */
    private void openFolder(File folder) {
        fileList = ((FileChooseActivity) context).loadFiles(folder);
        currentPath = folder.getPath();
        if (!multipleLevel) {
            checkedPaths.clear();
        }
        notifyDataSetChanged();
        if (pathChangeListener != null) {
            pathChangeListener.onPathChange(currentPath);
        }
    }

    private void setChecked(String path, boolean checked) {
        if (checked) {
            // 单选时新的勾选替换之前的
            if (!multipleCheck) {
                checkedPaths.clear();
            }
            checkedPaths.add(path);
        } else {
            checkedPaths.remove(path);
        }
        notifyDataSetChanged();
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_file_choose, parent, false);
        return new FileHolder(view);
    }

    @Override
    public void onBindViewHolder(final FileHolder holder, int position) {
        final File file = fileList.get(position);
        final String path = file.getPath();
        holder.nameText.setText(file.getName());
        holder.iconImage.setVisibility(file.isDirectory() ? View.VISIBLE : View.INVISIBLE);
        holder.checkBox.setChecked(checkedPaths.contains(path));
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(path, holder.checkBox.isChecked());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file.isDirectory()) {
                    openFolder(file);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView nameText;
        CheckBox checkBox;

        FileHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.item_file_choose_imgv_icon);
            nameText = itemView.findViewById(R.id.item_file_choose_tv_name);
            checkBox = itemView.findViewById(R.id.item_file_choose_ck);
        }
    }
}
