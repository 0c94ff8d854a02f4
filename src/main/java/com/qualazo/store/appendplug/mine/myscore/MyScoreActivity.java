/*
 * Shows the user's score totals, a tabbed set of score record lists, and a score rules page
 * reached from the toolbar menu. onCreate builds the presenter and binds the views, then initView
 * sets up the toolbar and tabs and asks the presenter to load. The presenter calls back showScore,
 * which fills four text views and stores the rules URL. That URL field links showScore to the menu
 * handler: until a load stores one, the menu item does nothing. The tab base class reads
 * getTabList, getTabLayout and getViewPager to build five tabs of the same fragment type.
 */
package com.qualazo.store.appendplug.mine.myscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.mine.myscore.list.MyScoreListFragment;
import com.qualazo.store.base.TabbedToolbarBase;
import com.qualazo.store.base.bean.FragmentInfo;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyScoreActivity extends TabbedToolbarBase implements MyScoreContract.View{
    @BindView(R.id.tv_all_score)
    TextView tv_all_score;
    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;
    @BindView(R.id.tv_online_can_use_score)
    TextView tv_online_can_use_score;
    @BindView(R.id.downline_can_use_score)
    TextView tv_downline_can_use_score;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    MyViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    /**
     * Kept so initView can start the score load. setPresenter is empty here, so this field is the
     * only reference the activity keeps.
     */
    private MyScorePresenter presenter;
    /**
     * Starts empty, so the rule menu item is ignored until showScore stores a URL.
     */
    private String url="";
    @Override
    public void setPresenter(MyScoreContract.Presenter presenter) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score);
        // Built before view binding. Its constructor only calls setPresenter, which touches no
        // bound view.
        presenter=new MyScorePresenter(this,getSupportLoaderManager());
        // Binding must happen before initView uses the toolbar and before showScore writes the
        // text views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        showBackButton(true);
        //积分规则按钮的点击事件
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.score_rule) {
                    // TextUtils.isEmpty covers both null and "", so a bean without a URL leaves
                    // the item inert.
                    if(!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(MyScoreActivity.this,ScoreRuleHtmlActivity.class);
                        Bundle bundle=new Bundle();
                        // "bundleData" is the key ScoreRuleHtmlActivity reads to get the page to
                        // load.
                        bundle.putString("bundleData",url);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        initTabs();
        presenter.loadScore();
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_my_score;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public List<FragmentInfo> getTabList() {
        // Builds five tabs that all use MyScoreListFragment. Only the string under
        // MY_SCORE_LIST_TYPE_KEY differs, running "1" through "5" in tab order, so each fragment
        // instance receives its own type value.
        List<FragmentInfo> list = new ArrayList<>();
        Bundle bundleAll = new Bundle();
        bundleAll.putString(AppConstants.MY_SCORE_LIST_TYPE_KEY, "1");
        list.add(new FragmentInfo(getString(R.string.all),
                MyScoreListFragment.class, bundleAll));
        Bundle bundleGive = new Bundle();
        bundleGive.putString(AppConstants.MY_SCORE_LIST_TYPE_KEY, "2");
        list.add(new FragmentInfo(getString(R.string.give_as_present),
                MyScoreListFragment.class, bundleGive));
        Bundle bundleShiftIn = new Bundle();
        bundleShiftIn.putString(AppConstants.MY_SCORE_LIST_TYPE_KEY, "3");
        list.add(new FragmentInfo(getString(R.string.shift_into),
                MyScoreListFragment.class, bundleShiftIn));
        Bundle bundleRollOut = new Bundle();
        bundleRollOut.putString(AppConstants.MY_SCORE_LIST_TYPE_KEY, "4");
        list.add(new FragmentInfo(getString(R.string.roll_out),
                MyScoreListFragment.class, bundleRollOut));
        Bundle bundleConsume = new Bundle();
        bundleConsume.putString(AppConstants.MY_SCORE_LIST_TYPE_KEY, "5");
        list.add(new FragmentInfo(getString(R.string.consume),
                MyScoreListFragment.class, bundleConsume));
        return list;
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void showScore(MyScoreBean bean) {
        // Each getter's String is set as-is, with no parsing or formatting here.
        String total=bean.getTotal();
        tv_all_score.setText(total);
        String avail=bean.getAvail();
        tv_can_use_score.setText(avail);
        String online=bean.getOnline();
        tv_online_can_use_score.setText(online);
        String offline=bean.getOffline();
        tv_downline_can_use_score.setText(offline);
        // Overwritten on every successful load, so the rules menu opens the latest URL. A null
        // here turns the menu item off again through the isEmpty check.
        url=bean.getUrl();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for the presenter's loader and toasts.
        return this;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void showToast(int resId) {
    }
}
