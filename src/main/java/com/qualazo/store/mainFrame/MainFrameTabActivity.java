/*
 * The main activity: it hosts a three-tab TabHost whose fragments FragmentTabManager manages, and
 * it refreshes MineFragment whenever its tab is selected. It also serves as the settings view, so
 * that onNewIntent can log out through settingPresenter and open the login screen. Most of that
 * view's callbacks are empty.
 */
package com.qualazo.store.mainFrame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.login.LoginActivity;
import com.qualazo.store.appendplug.mine.setting.SettingContract;
import com.qualazo.store.appendplug.mine.setting.SupportInfoPresenter;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.mainFrame.homepage.HomePageFragment;
import com.qualazo.store.mainFrame.mine.MineFragment;
import com.qualazo.store.mainFrame.order.MakeOrderFragment;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.qualazo.store.util.DateUtils;

public class MainFrameTabActivity extends BaseActivity implements SettingContract.View,TabChangeListener {

    /**
     * onNewIntent 中 bundleData 为此值时退出登录并跳转到登录页
     */
    public static final int LOGOUT_FLAG = 1;

    @BindView(android.R.id.tabhost)
    TabHost mTabHost;

    private FragmentTabManager tabManager;

    private SettingContract.Presenter settingPresenter;

    private MainFrameContract.MainFramePresenter mainFramePresenter;

    @Override
    public void setPresenter(SettingContract.Presenter presenter){
        // Replaces the SupportInfoPresenter created in onCreate.
        setSettingPresenter(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setupTabs, which uses mTabHost.
        ButterKnife.bind(this);

        // settingPresenter is set here and may later be replaced through setPresenter.
        settingPresenter = new SupportInfoPresenter(this,getSupportLoaderManager());
        setupTabs();
    }

    private void setupTabs(){
        // setup must run before any tab is added.
        mTabHost.setup();
        tabManager = new FragmentTabManager(this,mTabHost,R.id.tab_real_content);
        tabManager.setTabChangeListener(this);
        // All three tabs share this one empty Bundle as their fragment args.
        Bundle data = new Bundle();

        // Each tag is also its label string. The manager stores tabs by tag, so the three strings
        // must differ or a later tab would replace an earlier one.
        tabManager.addTab(mTabHost.newTabSpec(getString(R.string.homepage)).
                        setIndicator(createTabView(getString(R.string.homepage),
                                R.drawable.main_homepage_drawable)),
                HomePageFragment.class,data);

        tabManager.addTab(mTabHost.newTabSpec(getString(R.string.order)).
                        setIndicator(createTabView(getString(R.string.order),
                                R.drawable.main_order_drawable)),
                MakeOrderFragment.class,data);

        tabManager.addTab(mTabHost.newTabSpec(getString(R.string.mine)).
                        setIndicator(createTabView(getString(R.string.mine),
                                R.drawable.main_mine_drawable)),
                MineFragment.class,data);


    }

    /**
     * 在这个方法里面重新取出新的Intent处理。
     *
     * @param intent 传入的意图
     *
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle data = intent.getExtras();
        // Only a bundleData int equal to LOGOUT_FLAG (1) logs out; any other value does nothing.
        // The token is read before the current user is cleared, because afterwards getCurrentUser
        // returns null.
        if(data != null && data.containsKey("bundleData")){
            if(data.getInt("bundleData") == LOGOUT_FLAG){
                MyApplication app = (MyApplication) getApplication();
                String token = app.getCurrentUser().getToken();
                settingPresenter.logout(token);
                app.setCurrentUser(null);
                Intent loginIntent = new Intent();
                loginIntent.setClass(this,LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        }
    }


    @Override
    public void onTabSelected(String tabId) {
        // The Mine tab reloads its user info on every selection, including a repeated one, because
        // the manager calls this even when the tab did not change.
        Fragment f = tabManager.getCurrentFragment();
        if(f != null && f instanceof MineFragment){
            MineFragment mine = (MineFragment) f;
            mine.requestHeadFocus();
            mine.loadUserInfo();
        }
    }

    public View createTabView(String tag,int tabIconId){
        LinearLayout ll = new LinearLayout(this);
        // Passing ll as root attaches the inflated item to it, so the lookups below find the icon
        // and the label inside ll.
        LayoutInflater.from(this).inflate(R.layout.mainframe_tab_item,ll);
        ImageView img = (ImageView) ll.findViewById(R.id.mainframe_tab_item_img);
        img.setImageResource(tabIconId);
        TextView txt = (TextView) ll.findViewById(R.id.mainframe_tab_item_txt);
        txt.setText(tag);
        return ll;
    }

    @Override
    public void onBackPressed() {
        DateUtils.handleBackPressed(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSupportInfo(SupportInfoBean supportInfoBean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    public void setSettingPresenter(SettingContract.Presenter settingPresenter) {
        this.settingPresenter = settingPresenter;
    }
}
