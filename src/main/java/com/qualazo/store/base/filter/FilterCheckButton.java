/*
 * A checkable title button built by inflating c_title_check_button into itself. setChecked mirrors
 * its own checked flag onto the inner layout's selected state and onto the CheckBox, and
 * setCheckText sets the label. FilterManager flips it on click and reports the new state to its
 * filter.
 */
package com.qualazo.store.base.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualazo.store.R;

/**
 * 筛选按钮组件(非开合式菜单)
 */
public class FilterCheckButton extends LinearLayout implements Checkable {
    /**
     * TextView与CheckBox的外层布局 当被选中时改变其Selected属性
     */
    private ViewGroup checkLayout;

    /**
     * 文字显示
     */
    private TextView checkText;

    /**
     * 选中状态对应的CheckBox
     */
    private CheckBox checkBox;

    /**
     * isChecked reads this flag, not the CheckBox.
     */
    private boolean checked;

    public FilterCheckButton(Context context) {
        super(context);
        init(context);
    }

    public FilterCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterCheckButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Attached to this layout, so the returned view is the button itself and the lookups
        // search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.c_title_check_button, this, true);
        checkText = (TextView) view.findViewById(R.id.check_text);
        checkBox = (CheckBox) view.findViewById(R.id.check_anim);
        checkLayout = (ViewGroup) view.findViewById(R.id.check_llyt);
    }

    @Override
    public void setChecked(boolean target) {
        // An unchanged state returns early, so repeated calls leave the layout and CheckBox alone.
        if (checked != target) {
            checked = target;
            checkLayout.setSelected(checked);
            checkBox.setChecked(target);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setCheckText(String checkText) {
        this.checkText.setText(checkText);
    }

    public String getCheckText() {
        return this.checkText.getText().toString();
    }
}
