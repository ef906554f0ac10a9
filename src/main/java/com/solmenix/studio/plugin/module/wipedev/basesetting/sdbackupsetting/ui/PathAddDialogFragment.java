/*
 * A deprecated dialog that asks for one folder or file name under /sdcard and saves it as an SD
 * backup path. onCreateView inflates the form and routes clicks on the folder icon, cancel and
 * confirm to one ClickHandler. The folder icon opens FileChooseActivity; onActivityResult only
 * copies the returned string into the text field, so the user still has to confirm. Confirm
 * validates the text, stores "/sdcard/" plus the name through AppSettings, closes the dialog and
 * posts EventMessage code 22, on which SdbackupSettingActivity reloads its list.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdbackupsetting.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.ImageView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.util.ScreenUtils;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;
import com.solmenix.studio.plugin.module.wipedev.basesetting.FileChooseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 作废
 */
@Deprecated
public class PathAddDialogFragment extends DialogFragment{

    ImageView dirImage;
    Button cancelButton;
    Button confirmButton;
    EditText pathEditText;
    /**
     * One shared listener instance; it tells the three views apart by id.
     */
    ClickHandler clickHandler;

    public static PathAddDialogFragment newInstance() {
        return new PathAddDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style; onStart then sets the window's width and position.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBgDialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 70% of the screen width, truncated to int: a 1080-pixel screen gives 756.
        int width = ScreenUtils.getScreenWidth(window.getWindowManager());
        attributes.width = (int) (width * 0.7); //宽度
        attributes.gravity = Gravity.CENTER; //居中
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_wipedev_sdpathadd, null);
        dirImage = view.findViewById(R.id.dialog_imgv_dir);
        cancelButton = view.findViewById(R.id.dialog_sdpathadd_btn_cancel);
        confirmButton = view.findViewById(R.id.dialog_sdpathadd_btn_confirm);
        pathEditText = view.findViewById(R.id.dialog_sdpathadd_edt_path);
        clickHandler = new ClickHandler();
        dirImage.setOnClickListener(clickHandler);
        cancelButton.setOnClickListener(clickHandler);
        confirmButton.setOnClickListener(clickHandler);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The back key can still cancel the dialog; only touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false); // 点击外部不会dismiss
        return dialog;
    }

    class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_imgv_dir:
                    Intent intent = new Intent(getContext(), FileChooseActivity.class);
                    intent.putExtra("multipleCheck", true); // 允许多选
                    intent.putExtra("fileMode", FileChooseActivity.MODE_FILE);
                    intent.putExtra("showAddButton", true);
                    intent.putExtra("saveTxt", "保存");
                    intent.putExtra("toolbarTitle", "请选择要添加的路径");
                    // Calling the fragment's own startActivityForResult routes the result to this
                    // fragment's onActivityResult.
                    startActivityForResult(intent, 2004);
                    break;
                case R.id.dialog_sdpathadd_btn_cancel:
                    getDialog().dismiss();
                    break;
                case R.id.dialog_sdpathadd_btn_confirm:
                    // The checks run in order; the first failure shows a toast and returns,
                    // leaving the dialog open.
                    String path = pathEditText.getText().toString();
                    if(StringUtils.isEmpty(path)) {
                        ToastUtils.show("请输入sd卡下文件夹名或文件名");
                        return;
                    }
                    if(StringUtils.containsChinese(path)) {
                        ToastUtils.show("请使用英文路径");
                        return;
                    }
                    // Any slash is refused, so only one segment directly under /sdcard is
                    // accepted: "DCIM" passes, "DCIM/Camera" does not.
                    if(path.contains("/")) {
                        ToastUtils.show("仅支持一级路径");
                        return;
                    }
                    // A prefix test, so names such as "yztcdata" are refused as well as "yztc".
                    if(path.startsWith("yztc")) {
                        ToastUtils.show("/sdcard/yztc路径禁止被添加");
                        return;
                    }
                    // e.g. "Download" is stored as "/sdcard/Download".
                    AppSettings.addSdBackupPath("/sdcard/" + path);
                    getDialog().dismiss();
                    // Posted after the save, so a subscriber that reloads from AppSettings sees
                    // the new entry.
                    EventMessage msg = new EventMessage();
                    msg.setEventCode(22);
                    EventBus.getDefault().post(msg);
                    break;
            }
        }

    }

    /**
     * 从文件选取器返回的路径
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2005 is handled and the request code is not checked; the picked string
        // replaces whatever was typed.
        switch(resultCode) {
            case 2005: // 多文件选择回来的
                String path = data.getExtras().getString("result");
                pathEditText.setText(path);
                break;
        }
    }

}
