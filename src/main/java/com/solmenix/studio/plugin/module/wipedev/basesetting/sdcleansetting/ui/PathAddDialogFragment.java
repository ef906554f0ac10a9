/*
 * Dialog for adding one path under /sdcard, typed as a name or filled in from FileChooseActivity
 * via the folder icon. Confirm checks the text, stores "/sdcard/" plus the text through
 * AppSettings, closes the dialog and posts an EventMessage with code 19. SdcleanSettingActivity
 * handles that event by reloading its list. Cancel only closes, and the dialog is sized in onStart
 * to seventy percent of the screen width.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.sdcleansetting.ui;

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
 * 添加路径子页面
 */
@Deprecated
public class PathAddDialogFragment extends DialogFragment{
    ImageView dirImage ;
    Button confirmButton ;
    Button cancelButton ;
    EditText pathEdit ;
    PathClickListener clickListener ;

    /**
     * No arguments are set, so the fragment carries no state from its creator.
     */
    public static PathAddDialogFragment newInstance() {
        return new PathAddDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the frameless transparent
        // style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBgDialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为屏宽的70%、居中显示。
        final Window window = getDialog().getWindow();
        // A screen width of 1081 gives 756.7, which the int cast truncates to 756.
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 宽度
        wlp.width = (int) (ScreenUtils.getScreenWidth(window.getWindowManager()) * 0.7);
        // 位置
        wlp.gravity = Gravity.CENTER;
        // 设置window属性
        window.setAttributes(wlp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own size parameters are dropped and the
        // width set in onStart decides the size.
        View sdPathDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_wipedev_sdpathadd,null) ;
        dirImage = sdPathDialogView.findViewById(R.id.dialog_imgv_dir);
        cancelButton = sdPathDialogView.findViewById(R.id.dialog_sdpathadd_btn_cancel);
        confirmButton = sdPathDialogView.findViewById(R.id.dialog_sdpathadd_btn_confirm);
        pathEdit = sdPathDialogView.findViewById(R.id.dialog_sdpathadd_edt_path);
        // One listener instance serves all three views and tells them apart by id.
        clickListener = new PathClickListener() ;

        dirImage.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        return sdPathDialogView ;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside is ignored, so the dialog closes only through cancel, confirm or back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }




    /**
     * 点击按钮处理器
     */
    class PathClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_imgv_dir:
                    Intent intent = new Intent(getContext(), FileChooseActivity.class);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult; unlike the settings page, no extras are passed.
                    startActivityForResult(intent,2004);
                    break;
                case R.id.dialog_sdpathadd_btn_cancel:
                    getDialog().dismiss();
                    break;
                case R.id.dialog_sdpathadd_btn_confirm:
                    String path = pathEdit.getText().toString() ;
                    // An empty entry shows a hint toast and keeps the dialog open.
                    if(StringUtils.isEmpty(path)) {
                        ToastUtils.show("请输入sd卡下文件夹名或文件名");
                        return ;
                    }
                    // Any text beginning with acme is refused, for example both "acme" and
                    // "acmefiles".
                    if(path.startsWith("acme")) {
                        ToastUtils.show("/sdcard/acme路径禁止被添加");
                        return ;
                    }

                    // Typed text is taken as relative to /sdcard: entering DCIM stores
                    // /sdcard/DCIM.
                    AppSettings.addSdCleanPath("/sdcard/"+path);
                    getDialog().dismiss();
                    EventMessage message = new EventMessage() ;
                    // Code 19 is the value SdcleanSettingActivity.toUiEvent listens for to reload
                    // its list.
                    message.setEventCode(19);
                    EventBus.getDefault().post(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2005 fills the field; the returned string replaces whatever was typed
        // and is checked only when confirm is pressed.
        if(resultCode == 2005) {
            String result = data.getExtras().getString("result") ;
            pathEdit.setText(result);
        }
    }
}
