package com.solmenix.studio.plugin.module.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmenix.studio.plugin.R;
import com.solmenix.studio.plugin.module.active.BindFragment;
import com.solmenix.studio.plugin.module.wipedev.WipedevFragment;
import com.solmenix.studio.plugin.module.wipedev.buyrecharge.BuyRechargeFragment;
import com.solmenix.studio.plugin.module.wipedev.more.MoreFragment;

/**
 * 主界面（启动页）：ViewPager 依次放设备清理、设备绑定、购卡充值、更多四个页面，底部菜单切换页面并标记所选的菜单项。
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.main_menu_ll_wipedev)
    LinearLayout llMenuWipedev;
    @BindView(R.id.main_menu_imgv_wipedev)
    ImageView imgvMenuWipedev;
    @BindView(R.id.main_menu_tv_wipedev)
    TextView tvMenuWipedev;
    @BindView(R.id.main_menu_ll_bind)
    LinearLayout llMenuBound;
    @BindView(R.id.main_menu_imgv_bound)
    ImageView imgvMenuBound;
    @BindView(R.id.main_menu_tv_bound)
    TextView tvMenuBound;
    @BindView(R.id.main_menu_ll_buyrecharge)
    LinearLayout llMenuBuyRecharge;
    @BindView(R.id.main_menu_imgv_buyrecharge)
    ImageView imgvMenuBuyRecharge;
    @BindView(R.id.main_menu_tv_buyrecharge)
    TextView tvMenuBuyRecharge;
    @BindView(R.id.main_menu_ll_more)
    LinearLayout llMenuMore;
    @BindView(R.id.main_menu_imgv_more)
    ImageView imgvMenuMore;
    @BindView(R.id.main_menu_tv_more)
    TextView tvMenuMore;
    @BindView(R.id.main_vp)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initViewPager();
        markMenu(viewPager.getCurrentItem());
    }

    private void initViewPager() {
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new WipedevFragment();
                    case 1:
                        return new BindFragment();
                    case 2:
                        return BuyRechargeFragment.newInstance(null, null);
                    default:
                        return MoreFragment.newInstance(null, null);
                }
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        // 滑动切换页面时同样标记菜单
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markMenu(position);
            }
        });
    }

    @OnClick({R.id.main_menu_ll_wipedev, R.id.main_menu_ll_bind, R.id.main_menu_ll_buyrecharge, R.id.main_menu_ll_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_menu_ll_wipedev:
                showPage(0);
                break;
            case R.id.main_menu_ll_bind:
                showPage(1);
                break;
            case R.id.main_menu_ll_buyrecharge:
                showPage(2);
                break;
            case R.id.main_menu_ll_more:
                showPage(3);
                break;
            default:
                break;
        }
    }

    private void showPage(int position) {
        viewPager.setCurrentItem(position);
        markMenu(position);
    }

    /**
     * 选中第 position 个菜单项（图标和文字），其余取消选中
     */
    private void markMenu(int position) {
        View[][] entries = {
                {imgvMenuWipedev, tvMenuWipedev},
                {imgvMenuBound, tvMenuBound},
                {imgvMenuBuyRecharge, tvMenuBuyRecharge},
                {imgvMenuMore, tvMenuMore}};
        for (int i = 0; i < entries.length; i++) {
            for (View view : entries[i]) {
                view.setSelected(i == position);
            }
        }
    }
}
