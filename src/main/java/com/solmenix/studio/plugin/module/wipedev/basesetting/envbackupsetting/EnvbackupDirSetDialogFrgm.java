/*
 * Shows a dialog for choosing where environment backups are stored. The choices are a fixed
 * default directory, a shared directory under Pictures that is offered only when EmulatorDetector
 * reports an emulator, or a custom directory picked through FileChooseActivity. onCreateView reads
 * the stored mode and path from AppSettings, checks the matching radio button and copies the mode
 * into the pathMode field. Radio clicks and the chooser result then update pathMode and the shown
 * path, and the confirm button writes them back. Modes are 0 for default, 1 for shared and 2 for
 * custom.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.util.EmulatorDetector;
import com.solmenix.studio.plugin.util.FileUtil;
import com.solmenix.studio.plugin.util.ScreenUtils;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;
import com.solmenix.studio.plugin.module.wipedev.basesetting.FileChooseActivity;

public class EnvbackupDirSetDialogFrgm extends DialogFragment {
    Button cancelButton;
    Button confirmButton;
    DirSetClickListener clickListener;
    RadioGroup pathModeGroup;
    RadioButton defPathRadio;
    RadioButton sharePathRadio;
    RadioButton customPathRadio;
    TextView pathText;
    /**
     * Mode currently chosen in the dialog (0, 1 or 2). Confirm reads it to decide what to store,
     * and the chooser result falls back on it when no path comes back.
     */
    int pathMode;

    public static EnvbackupDirSetDialogFrgm newDirSetDialog(){
        return new EnvbackupDirSetDialogFrgm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with a transparent-background theme leaves all visible framing to the
        // inflated layout.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.TransparentBgDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes the window to 80% of the screen width, truncated by the int cast, so a 1080 px
        // wide screen gives 864 px, and centers it.
        attributes.width = (int)(ScreenUtils.getScreenWidth(window.getWindowManager())*0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_envbackup_dir_setting,null);
        cancelButton = view.findViewById(R.id.dialog_envbackup_dirset_btn_cancel);
        pathModeGroup = view.findViewById(R.id.dialog_envbackup_rg_pathmode);
        customPathRadio = view.findViewById(R.id.dialog_envbackup_rb_custom_path);
        sharePathRadio = view.findViewById(R.id.dialog_envbackup_rb_share_path);
        defPathRadio = view.findViewById(R.id.dialog_envbackup_rb_def_path);
        confirmButton = view.findViewById(R.id.dialog_envbackup_dirset_btn_confirm);
        pathText = view.findViewById(R.id.dialog_envbackup_tv_path);
        // On a device that is not an emulator the shared option is hidden, so only modes 0 and 2
        // can be picked by click there, though a stored mode 1 still checks the hidden radio
        // below.
        if (!EmulatorDetector.isEmulator(getContext())){
            sharePathRadio.setVisibility(View.GONE);
        }
        else {
            sharePathRadio.setVisibility(View.VISIBLE);
        }

        // This local shadows the pathMode field, and each branch below sets the field explicitly.
        int pathMode = AppSettings.getEnvbackupPathMode();
        String customPath = AppSettings.getEnvbackupPath();

        /**
        01.设置模式,0默认路径，1共享目录,2自定义路径
         */
        if (pathMode == 0){
            // All three branches show the stored path unchanged; only the checked radio and the
            // field value differ.
            pathText.setText(customPath);
            defPathRadio.setChecked(true);
            this.pathMode = 0;
        }
        else if (pathMode == 1){
            pathText.setText(customPath);
            sharePathRadio.setChecked(true);
            this.pathMode = 1;
        }
        else {
            // Any stored mode other than 0 or 1 lands here and is treated as custom.
            pathText.setText(customPath);
            customPathRadio.setChecked(true);
            this.pathMode = 2;
        }

        clickListener = new DirSetClickListener();
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        // 点击默认环境备份地址
        defPathRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnvbackupDirSetDialogFrgm.this.pathMode = 0;
                // Only updates the preview; on confirm mode 0 stores this same fixed path whatever
                // pathText shows.
                pathText.setText("/sdcard/yztc/studioplugin/wipeKing/env");
            }
        });
        // 点击Android共享环境备份地址
        sharePathRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnvbackupDirSetDialogFrgm.this.pathMode = 1;
                // The path ends with the value of the ro.serialno system property, giving each
                // device its own subdirectory, and confirm stores this text as shown.
                pathText.setText("/sdcard/Pictures/env/" + FileUtil.getSystemProperty("ro.serialno"));
            }
        });
        // 点击自定义环境备份地址
        customPathRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking custom does not change pathMode; it opens the chooser, and pathMode
                // becomes 2 only when a non-empty path comes back in onActivityResult.
                Intent intent = new Intent(getContext(), FileChooseActivity.class);
                intent.putExtra("multipleCheck", false);
                intent.putExtra("fileMode", FileChooseActivity.MODE_DIRECTORY);
                intent.putExtra("showAddButton", true);
                intent.putExtra("saveTxt", "保存");
                intent.putExtra("toolbarTitle", "请选择要添加的路径");
                startActivityForResult(intent, 2004);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2005 is handled, whatever the request code; any other result leaves the
        // text, radios and pathMode unchanged.
        if (resultCode == 2005){
            Bundle bundle = data.getExtras();
            String customPath = bundle.getString("result");
            if (!TextUtils.isEmpty(customPath)){
                pathText.setText(customPath);
                // A non-empty chosen path stores mode 2 in AppSettings at once, while the path
                // itself is stored only when confirm is pressed.
                AppSettings.setEnvbackupPathMode(2);
                this.pathMode = 2;
            }
            else {
                //自定义路径为空回到选中上一次的模式
                if (pathMode == 0){
                    // An empty result re-checks the radio of the previous mode; when that mode was
                    // already 2, nothing is re-checked.
                    defPathRadio.setChecked(true);
                }
                else if (pathMode == 1){
                    sharePathRadio.setChecked(true);
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it, so it closes through the cancel button or a
        // successful confirm.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * One listener serves both buttons and tells them apart by view id.
     */
    class DirSetClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialog_envbackup_dirset_btn_cancel:
                    getDialog().dismiss();
                    break;
                case R.id.dialog_envbackup_dirset_btn_confirm:
                    //点击默认环境备份地址
                    if (pathMode == 0){
                        // Mode 0 always stores the fixed default path, not the text in pathText.
                        AppSettings.setEnvbackupPathMode(0);
                        AppSettings.setEnvbackupPath("/sdcard/yztc/studioplugin/wipeKing/env");
                    }
                    //点击Android共享环境备份地址
                    else if (pathMode == 1){
                        AppSettings.setEnvbackupPathMode(1);
                        AppSettings.setEnvbackupPath(pathText.getText().toString());
                    }
                    //点击自定义环境备份地址
                    else {
                        String newDir = pathText.getText().toString();
                        // Each failed check shows a toast and breaks before the dismiss call, so
                        // the dialog stays open for another try; paths with Chinese characters are
                        // rejected too.
                        if (StringUtils.isEmpty(newDir)){
                            ToastUtils.show("请输入自定义环境目录");
                            break;
                        }
                        if (StringUtils.containsChinese(newDir)){
                            ToastUtils.show("请使用英文配置文件名");
                            break;
                        }
                        AppSettings.setEnvbackupPathMode(2);
                        AppSettings.setEnvbackupPath(pathText.getText().toString());
                    }
                    // Reached only after the chosen mode and path were saved.
                    getDialog().dismiss();
                    break;
            }
        }
    }
}
