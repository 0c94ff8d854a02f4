/*
 * Pairs the view and presenter for the password reset screen. The presenter takes type, phone and
 * a ReqPasswordBean, and the view receives errors, toasts, success and the call to move on.
 */
package com.qualazo.store.appendplug.login;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.CombinedCallback;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;

/**
 * 重置密码操作的管理
 */
public interface PasswordContract {

	// 界面View
	interface PasswordView extends CombinedCallback<PasswordPresenter> {

        void showError(String errMessage);
		void showToast(int resId);

		void onSuccess();

        // 跳转到下一功能界面
		void navigateNext();
	}

	// 界面Presenter
	interface PasswordPresenter
	extends BundleKeys{
		/**
		 * InputPasswordActivity fills the bean with the new password and the verification code,
		 * and passes type and phone beside it.
		 */
		void resetPassword(String type ,String phone,ReqPasswordBean bean);
	}
}
