/*
 * Last step of the password flow, launched by InputVerificationCodeActivity. It reads a
 * PasswordBundleBean from the launching intent's "bundleData" extra and checks the two typed
 * passwords. It then asks the presenter to reset the password, using the phone, type and
 * verification code carried in that bundle. Results come back through the PasswordView callbacks:
 * navigateNext picks the next screen from the bundle's innerType, and setLoading toggles a
 * progress dialog that onStop dismisses. passwordBundle is set once in initView and read by both
 * setPassword and navigateNext, so both rely on the intent having carried that bundle.
 */
package com.qualazo.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.qualazo.store.appendplug.mine.setting.SettingActivity;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.mainFrame.MainFrameTabActivity;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.PasswordValidator;
import com.qualazo.store.util.ToastUtils;

/**
 * 输入密码的类
 */
public class InputPasswordActivity extends ToolbarBase 
		implements PasswordContract.PasswordView{
	/**
	 * These three views are assigned by InputPasswordActivity_ViewBinding when ButterKnife.bind
	 * runs, so they are null until that call in onCreate.
	 */
	@BindView(R.id.my_toolbar) Toolbar toolbar;
	@BindView(R.id.et_password) EditText et_password;
	@BindView(R.id.et_confirm) EditText et_confirm;

	private PasswordContract.PasswordPresenter presenter;
	/**
	 * Copied from the "bundleData" extra in initView; supplies type, phone and verification code
	 * for the request and innerType for navigateNext.
	 */
	private PasswordBundleBean passwordBundle;
	/**
	 * Built on the first setLoading call and reused after that; stays null until then.
	 */
	private MaterialDialog progressDialog;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks the bound views up in it.
		setContentView(R.layout.activity_input_password);
		// presenter is kept from this constructor call; setPresenter below ignores whatever it
		// is given.
		presenter = new PasswordCheckPresenter(this,getSupportLoaderManager());
		ButterKnife.bind(this); // 导入注解
		// initView uses the bound toolbar, so it has to run after bind.
		initView();
	}

	private void initView() {
		initToolbar(toolbar);
		showBackButton(true);
		Bundle data = this.getIntent().getExtras();
		if (data != null) {
			passwordBundle = data.getParcelable("bundleData");
			// The title is applied only when non-empty, so an empty title leaves the toolbar as
			// ToolbarBase set it up.
			if(!TextUtils.isEmpty(passwordBundle.getTitle())){
				setToolbarTitle(passwordBundle.getTitle());
			}
		}
	}

	@Override
	protected int getMenuRes() {
		return 0;
	}

	/**
	 * 设置用户密码
	 *
	 */
	@OnClick(R.id.btn_over)
	public void setPassword(){
		// The checks run in order: both fields non-empty, then the password format, then the match.
		// confirmPassword is never format-checked on its own because it must equal password.
		String password = et_password.getText().toString();
		String confirmPassword = et_confirm.getText().toString();
		if(TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)){
			ToastUtils.showToast(this,getString(R.string.password_not_empty));
		}else if(!PasswordValidator.isValid(password)){
			ToastUtils.showToast(this, getString(R.string.input_password_desc));
		}else if(!password.equals(confirmPassword)){
			ToastUtils.showToast(this, getString(R.string.verification_password_twice));
		}else{
			// The request carries only the new password and the code stored by the verification
			// screen; type and phone go to resetPassword as separate arguments.
			ReqPasswordBean req_bean = new ReqPasswordBean();
			req_bean.setPassword(password);
			req_bean.setVcode(passwordBundle.getVerifyCode());
			presenter.resetPassword(passwordBundle.getType(), passwordBundle.getPhone(), req_bean);
		}
	}

	@Override
	public void showLoadingDialog(boolean isShow) {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void navigateNext() {
		// Each innerType picks one destination, and values 2 and 4 both open OrderPayInfoActivity.
		// For example, innerType 3 opens MainFrameTabActivity with the int extra "bundleData" set
		// to 1. Any value outside 1 to 5 falls back to LoginActivity.
		Intent intent = new Intent();
		if(passwordBundle.getInnerType() == 1){ //  跳转到设置界面
			intent.setClass(this, SettingActivity.class);
		} else if(passwordBundle.getInnerType() == 2 ){ // 跳转到支付信息界面
			intent.setClass(this, OrderPayInfoActivity.class);
		} else if(passwordBundle.getInnerType() == 3 ){ // 跳转到首页
			intent.setClass(this, MainFrameTabActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("bundleData",1);
			intent.putExtras(bundle);
		} else if(passwordBundle.getInnerType() == 4 ){ // 跳转到支付信息界面
			intent.setClass(this, OrderPayInfoActivity.class);
		}else if(passwordBundle.getInnerType() == 5 ){ // 跳转到退款页面
			intent.setClass(this, ReturnBalanceActivity.class);
		}else{
			intent.setClass(this, LoginActivity.class);
		}
		startActivity(intent);
	}

	@Override
	public void showError(String errMessage) {
		// The message text is shown as given, with no string resource lookup.
		ToastUtils.showToast(this,errMessage);
	}

	@Override
	public void showToast(int resId) {
	}

	@Override
	public void setPresenter(PasswordContract.PasswordPresenter presenter) {
	}

	@Override
	public Context getContext() {
		// The activity itself is the context that setLoading passes to the dialog builder.
		return this;
	}

	@Override
	public void setLoading(boolean isShow) {
		// The dialog is built lazily, so a screen that never loads creates none; later calls only
		// show or hide the same instance.
		if (progressDialog == null) {
			progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
		}
		if (isShow) {
			progressDialog.show();
		} else {
			// hide keeps the dialog object for the next show; onStop is where it is dismissed.
			progressDialog.hide();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 防止报出Window泄漏错误
		DialogUtils.dismissDialog(progressDialog);
	}
}
