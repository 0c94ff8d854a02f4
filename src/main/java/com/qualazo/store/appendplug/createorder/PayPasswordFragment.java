/*
 * Dialog that asks for a payment password and hands it to the hosting activity. The host must
 * implement PasswordConfirmListener, or attaching fails. The user can toggle visible text, clear
 * the field, close the dialog, or jump to the password reset flow, and a clear icon shows only
 * while the field has text. Confirm passes the raw text on only when it has at least one non-space
 * character, then hides the keyboard and dismisses.
 */
package com.qualazo.store.appendplug.createorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.util.KeyboardUtils;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.appendplug.login.InputPhoneActivity;
import com.qualazo.store.appendplug.mine.returnbalance.ReturnBalanceActivity;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.google.common.base.Strings;

/**
 * 支付包含输入密码及密码显示、找回密码等
 */
public class PayPasswordFragment extends DialogFragment implements TextWatcher {

    /**
     * Set from the host in onAttach and cleared in onDestroyView. Both dispatchPassword and
     * confirmClick deliver the password through it.
     */
    private PasswordConfirmListener listener;

    @BindView(R.id.pay_password_close)
    ImageView closeImg;

    @BindView(R.id.pay_password_clear)
    ImageView clearImg;

    @BindView(R.id.pay_password_show)
    ImageView showImg;

    @BindView(R.id.pay_password_confirm)
    Button nextBtn;

    @BindView(R.id.pay_password_forget)
    TextView forgetText;

    @BindView(R.id.pay_password)
    EditText passwordEdit;

    private Unbinder unbinder;

    public static PayPasswordFragment newInstance() {
        return new PayPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_password, container, false);
        // Removes the dialog's title bar. A window feature has to be requested before the dialog's
        // content is set, which is why this call is made in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        unbinder = ButterKnife.bind(this, view);

        // Starts selected, the state showClick treats as masked, so the first tap switches to
        // visible text.
        showImg.setSelected(true);

        passwordEdit.addTextChangedListener(this);
        KeyboardUtils.showKeyboard(getActivity(), passwordEdit);
        return view;
    }

    public void dispatchPassword(String password) {
        if (listener != null) {
            listener.onPasswordConfirmed(password);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PasswordConfirmListener) {
            listener = (PasswordConfirmListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        listener = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Switches the clear icon only between VISIBLE and INVISIBLE, so an icon in any other
        // state is left as it is. INVISIBLE keeps the icon's space, so the field does not shift as
        // text comes and goes.
        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            if (clearImg.getVisibility() == View.VISIBLE) {
                clearImg.setVisibility(View.INVISIBLE);
            }
        } else {
            if (clearImg.getVisibility() == View.INVISIBLE) {
                clearImg.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface PasswordConfirmListener {
        void onPasswordConfirmed(String password);
    }

    @OnClick(R.id.pay_password_show)
    void showClick() {

        // Trace: selected is true (masked), so it becomes false and the input type turns to a
        // visible password; the next tap reverses this. After each input type change, setSelection
        // puts the cursor back at the end of the text.
        boolean selected = showImg.isSelected();
        showImg.setSelected(!selected);
        if (selected) {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordEdit.setSelection(passwordEdit.getText().length());
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
    }

    @OnClick(R.id.pay_password_close)
    void closeClick() {
        dismiss();
    }

    @OnClick(R.id.pay_password_clear)
    void clearClick() {
        passwordEdit.setText("");
    }

    @OnClick(R.id.pay_password_confirm)
    void confirmClick() {
        String password = passwordEdit.getText().toString();
        // An empty field does nothing, and a field of only spaces shows a toast instead of
        // confirming. Example: "  " trims to length 0 and shows the toast, while " a" is sent
        // untrimmed as " a".
        if (Strings.isNullOrEmpty(password)) {
        } else {
            if (password.trim().length() > 0) {
                listener.onPasswordConfirmed(password);
                // Hides the keyboard opened in onCreateView, then closes the dialog.
                DateUtils.hideKeyboard(getContext(), passwordEdit);
                dismiss();
            } else {
                ToastUtils.show(getContext(), R.string.password_is_space);
            }
        }
    }

    @OnClick(R.id.pay_password_forget)
    void forgetClick() {
        // Closes the dialog first, then opens InputPhoneActivity with a PasswordBundleBean under
        // the key "bundleData". The bean's innerType depends on which activity hosts the dialog.
        dismiss();
        Intent it = new Intent(getContext(), InputPhoneActivity.class);
        FragmentActivity theActivity = getActivity();

        //参数设定：title设定、type设定、innerType设定。
        Bundle bundle = new Bundle();
        PasswordBundleBean sendBean = new PasswordBundleBean();
        sendBean.setTitle(getString(R.string.change_pay_password));
        sendBean.setType("5");
        // A ReturnBalanceActivity host gives innerType 5 and an OrderPayInfoActivity host gives 4.
        // Any other host leaves innerType unset in the bean.
        if (theActivity instanceof ReturnBalanceActivity) {
            sendBean.setInnerType(5);
        } else if (theActivity instanceof OrderPayInfoActivity) {
            sendBean.setInnerType(4);
        }

        bundle.putParcelable("bundleData", sendBean);
        it.putExtras(bundle);

        startActivity(it);
    }

}
