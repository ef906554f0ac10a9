package com.solmenix.studio.plugin.module.active;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.core.ActivationUtil;
import com.solmenix.studio.plugin.event.EventMessage;
import com.solmenix.studio.plugin.module.active.bean.ActiveInfo;
import com.solmenix.studio.plugin.module.active.ui.ActiveDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备绑定页：显示本机是否已激活（激活码、手机号），按钮弹出激活对话框，激活成功（事件 13）后刷新。
 */
public class BindFragment extends Fragment {

    TextView tvState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind, container, false);
        tvState = (TextView) view.findViewById(R.id.bind_tv_state);
        view.findViewById(R.id.bind_btn_active).setOnClickListener(v ->
                ActiveDialogFragment.newInstance().show(getFragmentManager(), "active"));
        showActiveInfo();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getEventCode() == 13) {
            showActiveInfo();
        }
    }

    private void showActiveInfo() {
        ActiveInfo info = ActivationUtil.getActiveInfo();
        if (info == null) {
            tvState.setText("未激活");
        } else {
            tvState.setText("已激活\n激活码：" + info.getVerifyCode() + "\n手机号：" + info.getPhoneNum());
        }
    }
}
