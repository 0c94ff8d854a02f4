/*
 * Base activity that wires a title view supplied by the subclass, a left icon that closes the
 * screen, and an optional right icon and right text that forward clicks to overridable hooks. The
 * showTitle methods set the title and make the present icons visible, with this activity as their
 * click listener, and onClick dispatches on view id. Errors and toasts are handed to ToastUtils.
 */
package com.qualazo.store.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualazo.store.util.ToastUtils;

/**
 * 抽象Activity，提供标准的icon-title-more模式，
 * 封装了icon、title控件的显示和点击处理。
 */
public abstract class IconTitleActivity extends BaseActivity implements View.OnClickListener {

    public abstract TextView getTitleView();

    public abstract ImageView getLeftIcon();

    /**
     * Null by default, so the right-icon steps are skipped until a subclass overrides this.
     */
    protected ImageView getRightIcon() {
        return null;
    }

    protected void onRightIconClick() {}

    public TextView getRightText() {
        return null;
    }

    protected void onRightTextClick() {}

    protected void showIcons() {
        ImageView back = getLeftIcon();
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(this);
        }

        ImageView rightIcon = getRightIcon();
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(this);
        }
    }

    /**
     * A null title view only skips the text; the icons are still shown and wired.
     */
    protected void showTitle(String title) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
        }
        ImageView back = getLeftIcon();
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(this);
        }

        ImageView rightIcon = getRightIcon();
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(this);
        }
    }

    protected void showTitleRes(int titleRes) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(titleRes);
        }

        ImageView back = getLeftIcon();
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(this);
        }

        ImageView rightIcon = getRightIcon();
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(this);
        }
    }

    /**
     * showTitle and showTitleRes never touch the right text, so only this method makes it visible
     * and clickable.
     */
    protected void showTitleAndText(int titleRes, int textRes) {
        showTitleRes(titleRes);
        TextView rightText = getRightText();
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(textRes);
            rightText.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each getter is called again on every click, so each must return the same view; the left
        // icon is checked first, so a shared id calls finish().
        int id = v.getId();
        if (getLeftIcon() != null && getLeftIcon().getId() == id) {
            finish();
        } else if (getRightIcon() != null && getRightIcon().getId() == id) {
            onRightIconClick();
        } else if (getRightText() != null && getRightText().getId() == id) {
            onRightTextClick();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void showToast(int resId){
        ToastUtils.show(this, resId);
    }
}
