/*
 * Shows the signed-in user's profile page: name, avatar, level icon, balances and points, plus a
 * five-row menu. onCreateView builds the MinePresenterImpl, binds the views and runs initView,
 * which asks for support info once; onStart asks for user info each time. The presenter answers
 * through showSupportInfo and showUserInfo, and showUserInfo caches its result in userInfo, which
 * both the money display and the return-balance row read. An eye toggle masks the amounts and
 * saves that choice in ConfigPrefs so it holds across visits.
 */
package com.qualazo.store.mainFrame.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.mine.myscore.MyScoreActivity;
import com.qualazo.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.qualazo.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.qualazo.store.appendplug.mine.setting.SettingActivity;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.UnbindableToolbarFragment;
import com.qualazo.store.model.loginmodel.data.AccountBean;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.ClipboardUtils;
import com.qualazo.store.util.ConfigPrefs;
import com.qualazo.store.util.LevelIconUtils;
import com.qualazo.store.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment extends UnbindableToolbarFragment implements AdapterView.OnItemClickListener ,MineContract.MineView{
    private Unbinder unbinder;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_residue)
    TextView tv_residue;

    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.iv_head)
    CircleTextImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_level1)
    ImageView iv_level1;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_all_score)
    TextView tv_all_score;

    @BindView(R.id.tv_can_use_score)
    TextView tv_can_use_score;

    private MinePresenterImpl presenter;
    private MineListAdapter adapter;
    private AccountBean accountBean;
    /**
     * Null until the first showUserInfo; until then the amounts render empty and the
     * return-balance row does nothing.
     */
    private UserInfoBean userInfo;
    /**
     * Preference key whose true value means amounts are masked; it defaults to false, so amounts
     * show on first use.
     */
    private static final String MONEY_SECRET_KEY="MONEY_SECRET";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_mine, null);
        // Created before initView because initView calls presenter.loadSupportInfo().
        presenter = new MinePresenterImpl(this, getLoaderManager());
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        setToolbar(toolbar);
        setToolbarTitleRes(R.string.mine);
        showBackButton(false);
        // The eye's selected state mirrors the saved mask flag. On first creation userInfo is
        // still null, so an unmasked tv_balance reads as the money_head text, a space and nothing
        // else.
        boolean drawEye = ConfigPrefs.getBoolean(getActivity(),MONEY_SECRET_KEY,false);
        iv_eye.setSelected(drawEye);
        updateMoneyVisibility(drawEye);
        adapter=new MineListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        requestHeadFocus();
        presenter.loadSupportInfo();


    }

    @Override
    public void onStart() {
        super.onStart();
        // User info is requested again every time onStart runs, not only at creation.
        loadUserInfo();
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    public void requestHeadFocus() {
        iv_head.setFocusable(true);
        iv_head.setFocusableInTouchMode(true);
        iv_head.requestFocus();
    }

    public void loadUserInfo() {
        MyApplication application= (MyApplication) getActivity().getApplication();
        accountBean = application.getCurrentUser().getAccount();
        // The result comes back later through showUserInfo.
        presenter.loadUserInfo("");
    }

    @OnClick(R.id.iv_eye)
    public void checkEye(){
        // Flips the saved flag, the eye's selected state and the display together so all three
        // stay in step; for example, a selected eye becomes unselected and the amounts show.
        boolean selected = iv_eye.isSelected();
        if(selected){
            ConfigPrefs.putBoolean(getActivity(),MONEY_SECRET_KEY,false);
            iv_eye.setSelected(false);
            updateMoneyVisibility(false);

        }else{
            ConfigPrefs.putBoolean(getActivity(),MONEY_SECRET_KEY,true);
            iv_eye.setSelected(true);
            updateMoneyVisibility(true);
        }
    }

    @Override
    protected Unbinder getUnbinder() {
        // Null until onCreateView has bound the views.
        return unbinder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // Rows by position: 0 recharge, 1 return balance, 2 score, 3 copy service number, 4
        // settings; any other position does nothing.
        if(position==0){
            intent.setClass(getActivity(), RechargeMoneyActivity.class);
            startActivity(intent);
        }else if(position==1){
            // Without loaded user info this tap is ignored, because the balance to pass is not yet
            // known.
            if(userInfo!=null){
                intent.setClass(getActivity(), ReturnBalanceActivity.class);
                Bundle bundle=new Bundle();
                // Passes the plain balance, not the total balance shown in tv_balance.
                bundle.putString("MY_BALANCE",userInfo.getBalance());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else if(position==2){
            intent.setClass(getActivity(), MyScoreActivity.class);
            startActivity(intent);
        }else if(position==3){
            String serviceNumber = adapter.getServiceNumber();
            // Nothing is copied until showSupportInfo has supplied a non-empty number.
            if(!TextUtils.isEmpty(serviceNumber)){
                ClipboardUtils.copyText(getActivity(),serviceNumber);
            }
        }else if(position==4){
            intent.setClass(getActivity(), SettingActivity.class);
            startActivity(intent);
        }
    }


    private void updateMoneyVisibility(boolean drawEye) {
        // True replaces all five amounts with MASKED_AMOUNT. False fills them from userInfo:
        // tv_balance gets totalBalance, tv_recharge gets balance and tv_residue gets storeBalance,
        // each after money_head and a space, while the two point fields get bare values. For a
        // balance of "12.50", tv_recharge shows money_head followed by " 12.50".
        if(drawEye){
            tv_balance.setText(AppConstants.MASKED_AMOUNT);
            tv_all_score.setText(AppConstants.MASKED_AMOUNT);
            tv_can_use_score.setText(AppConstants.MASKED_AMOUNT);
            tv_recharge.setText(AppConstants.MASKED_AMOUNT);
            tv_residue.setText(AppConstants.MASKED_AMOUNT);
        }else{
            String balance = "";
            String point = "";
            String availPoint = "";
            String totalBalance = "";
            String storeBalance = "";
            if(userInfo!=null){
                balance = userInfo.getBalance();
                point = userInfo.getPoint();
                availPoint = userInfo.getAvailPoint();
                totalBalance = userInfo.getTotalBalance();
                storeBalance = userInfo.getStoreBalance();
            }
            tv_balance.setText(getString(R.string.money_head)+" "+totalBalance);
            tv_all_score.setText(point);
            tv_can_use_score.setText(availPoint);
            tv_recharge.setText(getString(R.string.money_head)+" "+balance);
            tv_residue.setText(getString(R.string.money_head)+" "+storeBalance);
        }
    }

    @Override
    public void setPresenter(MineContract.MinePresenter minePresenter) {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(getActivity(), error);
    }

    @Override
    public void onFragmentInvisible() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSupportInfo(SupportInfoBean supportInfoBean) {
        // The phone is stored in the adapter, which row position 3 later copies, and the list is
        // redrawn to show it.
        String phone = supportInfoBean.getPhone();
        adapter.setServiceNumber(phone);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // Cached first so updateMoneyVisibility below and later row taps see the new data.
        userInfo = userInfoBean;
        String name = userInfo.getName();
        tv_name.setText(name);
        String image = userInfoBean.getImage();
        Glide.with(getActivity()).load(image).into(iv_head);
        LevelIconUtils.setLevelIcon(userInfoBean.getLevel(),iv_level1);
        // Reads the saved flag rather than the eye view, which checkEye keeps equal to it.
        updateMoneyVisibility(ConfigPrefs.getBoolean(getActivity(),MONEY_SECRET_KEY,false));

    }

}
