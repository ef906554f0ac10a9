/*
 * The file chooser's dialog for a new folder: confirm makes <name> in the folder the chooser lists
 * and posts its path as EventMessage code 61, which FileChooseActivity adds to its list.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.util.ScreenUtils;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SdDirAddDialogFragment extends DialogFragment {

    EditText nameEdit;
    Button cancelButton;
    Button confirmButton;

    public static SdDirAddDialogFragment newInstance() {
        return new SdDirAddDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBgDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 宽度为屏宽的80%，居中
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(window.getWindowManager()) * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_sd_dir_add, null);
        nameEdit = view.findViewById(R.id.dialog_sd_dir_add_edt_name);
        cancelButton = view.findViewById(R.id.dialog_sd_dir_add_btn_cancel);
        confirmButton = view.findViewById(R.id.dialog_sd_dir_add_btn_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入文件夹名");
                    return;
                }
                // 在文件选择页当前列出的文件夹下建好文件夹，再通知文件选择页加入列表
                String path = ((FileChooseActivity) getActivity()).adapter.getCurrentPath() + "/" + name;
                new File(path).mkdirs();
                EventMessage msg = new EventMessage();
                msg.setEventCode(61);
                msg.setInputStr(path);
                EventBus.getDefault().post(msg);
                getDialog().dismiss();
            }
        });
        return view;
    }
}
