/*
 * Two-button confirmation dialog whose titles and button labels come from a DialogBean that
 * newInstance puts in its arguments. The right button marks the dialog confirmed and calls
 * onConfirm, the left button calls onCancel, and both then dismiss it. A separate Refreshable is
 * told whenever the dialog closes without confirmation. If no ConfirmListener was set, a host
 * activity that implements the interface is used instead.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.Refreshable;
import com.qualazo.store.base.callback.ConfirmListener;

public class ConfirmDialogFragment extends DialogFragment
        implements View.OnClickListener {
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private ConfirmListener confirmListener;
    private Refreshable dismissListener;
    private Unbinder unbinder;
    /**
     * Set only by the right button, and only when a listener exists; onDismiss reads it to skip
     * the refresh after a confirmation.
     */
    private boolean confirmed = false;

    public void setDismissListener(Refreshable dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public static ConfirmDialogFragment newInstance(DialogBean dialogBean) {
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than in a field, so the bean survives the fragment being
        // recreated.
        bundle.putParcelable("DIALOG_PARAM", dialogBean);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set explicitly takes priority; the host activity is only a fallback.
        if (context instanceof ConfirmListener && confirmListener == null) {
            confirmListener = (ConfirmListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_dilaog, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        bindDialogData();
        return view;
    }

    private void bindDialogData() {
        // With no bean, the texts stay as the layout has them and the buttons get no click
        // handler, so only back press closes the dialog.
        DialogBean dialogBean = getArguments().getParcelable("DIALOG_PARAM");
        if (dialogBean != null) {
            String title1 = dialogBean.getTitle1();
            String title2 = dialogBean.getTitle2();
            String leftText = dialogBean.getLeftText();
            String rightText = dialogBean.getRightText();
            tv_title1.setText(title1);
            // The second title is optional: null or empty hides its view instead of leaving a
            // blank line.
            if (TextUtils.isEmpty(title2)) {
                tv_title2.setVisibility(View.GONE);
            } else {
                tv_title2.setText(title2);
                tv_title2.setVisibility(View.VISIBLE);
            }
            tv_left.setText(leftText);
            tv_right.setText(rightText);
            tv_left.setOnClickListener(this);
            tv_right.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; a click on any other view only dismisses.
        if (v.getId() == tv_left.getId()) {
            if (confirmListener != null) {
                confirmListener.onCancel();
            }
        } else if (v.getId() == tv_right.getId()) {
            if (confirmListener != null) {
                confirmed = true;
                confirmListener.onConfirm();
            }
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding throws on a second unbind, so this must run once
        // per bind.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path, so closing by the cancel button or by back press triggers
        // refresh.
        if (dismissListener != null && !confirmed)
            dismissListener.refresh();
        super.onDismiss(dialog);
    }
}
