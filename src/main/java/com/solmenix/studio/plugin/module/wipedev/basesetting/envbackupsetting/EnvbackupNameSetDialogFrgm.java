/*
 * Shows a dialog for editing the name pattern used for environment backups, with a checkbox that
 * appends or strips the "_@dateTime" token in the text field. The field and checkbox start from
 * the name stored in AppSettings, and edits stay local until confirm. Confirm rejects names with
 * Chinese characters, saves the name, closes the dialog and posts an EventBus message with event
 * code 20. suppressCheckEvent is shared between onCreateView and the checkbox listener so the
 * initial check set by code is told apart from a user click.
 */
package com.solmenix.studio.plugin.module.wipedev.basesetting.envbackupsetting;

import android.app.Dialog;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.config.AppSettings;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.util.ScreenUtils;
import com.solmenix.studio.plugin.util.StringUtils;
import com.solmenix.studio.plugin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EnvbackupNameSetDialogFrgm extends DialogFragment {
    Button cancelButton;
    Button confirmButton;
    NameSetClickListener clickListener;
    InsTimeCheckListener checkListener;
    CheckBox insTimeCheck;
    EditText nameEdit;
    /**
     * Set just before the code checks the box itself; the listener then clears it and skips the
     * text edit, so exactly one change is ignored.
     */
    boolean suppressCheckEvent = false;

    public static EnvbackupNameSetDialogFrgm newNameSetDialog(){
        return new EnvbackupNameSetDialogFrgm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.TransparentBgDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width, truncated to int, so a 720 px wide screen gives 576 px.
        attributes.width = (int)(ScreenUtils.getScreenWidth(window.getWindowManager())*0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_frgm_envbackup_name_setting,null);
        insTimeCheck = view.findViewById(R.id.dialog_envbackup_nameset_ck_ins_time);
        cancelButton = view.findViewById(R.id.dialog_envbackup_nameset_btn_cancel);
        confirmButton = view.findViewById(R.id.dialog_envbackup_nameset_btn_confirm);
        nameEdit = view.findViewById(R.id.dialog_envbackup_nameset_edt_name);
        nameEdit.setText(AppSettings.getEnvbackupName());
        clickListener = new NameSetClickListener();
        checkListener = new InsTimeCheckListener();
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        // The listener is attached before the box is checked below, which is why the flag is
        // needed: without it a stored name such as "env_@dateTime" would get the token appended
        // again.
        insTimeCheck.setOnCheckedChangeListener(checkListener);
        // Any occurrence of "@dateTime", with or without the leading underscore, counts as the
        // time option being on.
        if (AppSettings.getEnvbackupName().contains("@dateTime")){
            suppressCheckEvent = true;
            insTimeCheck.setChecked(true);
        }
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    class NameSetClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialog_envbackup_nameset_btn_cancel:
                    getDialog().dismiss();
                    break;
                case R.id.dialog_envbackup_nameset_btn_confirm:
                    // Only Chinese characters are checked, so an empty name is accepted and saved.
                    String input = nameEdit.getText().toString();
                    if (StringUtils.containsChinese(input)){
                        ToastUtils.show("请使用英文配置文件名");
                        break;
                    }
                    // The setting is saved before the event is posted, so anything reading
                    // AppSettings on that event sees the new name.
                    AppSettings.setEnvbackupName(input);
                    getDialog().dismiss();
                    EventMessage msg = new EventMessage();
                    // The message carries only event code 20, not the name itself.
                    msg.setEventCode(20);
                    EventBus.getDefault().post(msg);
                    break;
            }
        }
    }

    class InsTimeCheckListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()){
                case R.id.dialog_envbackup_nameset_ck_ins_time:
                    // Consumes the one change caused by the code's own setChecked; later changes
                    // edit the text.
                    if (suppressCheckEvent){
                        suppressCheckEvent = false;
                    }
                    else {
                        //人工勾选
                        if (isChecked){
                            String timeName = nameEdit.getText().toString();
                            // Appends to whatever is typed, so "env" becomes "env_@dateTime".
                            nameEdit.setText(timeName + "_@dateTime");
                        }
                        //取消勾选
                        else {
                            String timeName = nameEdit.getText().toString();
                            // Removes every "_@dateTime" occurrence, so "env_@dateTime" returns to
                            // "env"; a bare "@dateTime" without the underscore stays.
                            timeName = timeName.replace("_@dateTime", "");
                            nameEdit.setText(timeName);
                        }
                    }
                    break;
            }
        }
    }
}
