/*
 * Compound input field made of an EditText, a warning text and a warning icon, styled from
 * WarnEditView XML attributes. initView reads the attributes, inflates the layout into this
 * RelativeLayout and applies sizes, colors, hint and input type to the inflated children.
 * Afterwards showWarn and hideWarn switch the warning text and icon together through
 * setWarnStatus.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualazo.store.R;
import com.google.common.base.Strings;

public class WarnEditView extends RelativeLayout implements WarnTextContract {
    private EditText editText;
    private TextView warnText;
    private ImageView warnIcon;


    /**
     * With null attrs, every default read in initView applies unless the style supplies a value.
     */
    public WarnEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs, 0);
    }

    public WarnEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);

    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                R.styleable.WarnEditView, defStyleAttr, 0);
        // The sizes are read in pixels; the defaults are 16sp and 12sp.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: at a scaled density of 2.0, the 16sp default becomes 32 pixels and the 12sp
        // default 24, and the int cast drops any fraction.
        int inputTextSize = attrArray.getDimensionPixelSize(R.styleable.WarnEditView_inputSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
        int warnTextSize = attrArray.getDimensionPixelSize(R.styleable.WarnEditView_alertSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        // A missing alertText or inputTextHint yields null, which leaves the warning text or the
        // hint empty.
        String warnText = attrArray.getString(R.styleable.WarnEditView_alertText);
        String inputTextHint = attrArray.getString(R.styleable.WarnEditView_inputTextHint);
        int inputTextColor = attrArray.getColor(R.styleable.WarnEditView_inputTextColor, 0xFF333333);
        int warnTextColor = attrArray.getColor(R.styleable.WarnEditView_alertTextColor, 0xFFF4130A);
        int inputTextHintColor = attrArray.getColor(R.styleable.WarnEditView_inputTextHintColor, 0xFF999999);
        int inputType = attrArray.getInt(R.styleable.WarnEditView_inputType, InputType.TYPE_CLASS_TEXT);

        // Recycling comes only after every attribute has been read; the array must not be used
        // once it is recycled.
        attrArray.recycle();

        // attachToRoot is true, so the children become part of this view and the findViewById
        // calls below can find them; those ids must exist in the layout.
        LayoutInflater.from(context).inflate(R.layout.view_warn_edit, this, true);
        editText = (EditText) findViewById(R.id.view_warn_edit);
        this.warnText = (TextView) findViewById(R.id.view_warn_text);
        warnIcon = (ImageView) findViewById(R.id.view_warn_icon);

        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        editText.setTextColor(inputTextColor);
        editText.setHint(inputTextHint);
        editText.setHintTextColor(inputTextHintColor);
        editText.setInputType(inputType);
        this.warnText.setTextColor(warnTextColor);
        this.warnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, warnTextSize);
        this.warnText.setText(warnText);
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void showWarn() {
        // Without a message, the warning keeps whatever text it last showed, which at first is the
        // alertText attribute.
        setWarnStatus(View.VISIBLE, null);
    }

    @Override
    public void showWarn(String warnMessage) {
        setWarnStatus(View.VISIBLE, warnMessage);
    }

    @Override
    public void hideWarn() {
        // INVISIBLE keeps the warning's space in the layout, so hiding it does not shift the
        // surrounding views.
        setWarnStatus(View.INVISIBLE, null);
    }

    private void setWarnStatus(int status, String message){
        // Only VISIBLE, INVISIBLE and GONE are accepted; anything else throws before any view
        // changes.
        if(status != View.INVISIBLE && status != View.VISIBLE && status != View.GONE){
            throw new IllegalArgumentException("set warn status argument");
        }
        // A null or empty message leaves the current warning text in place.
        if(!Strings.isNullOrEmpty(message)){
            warnText.setText(message);
        }
        if(warnText.getVisibility() != status){
            warnText.setVisibility(status);
        }
        if(warnText.getVisibility() != status){
            warnText.setVisibility(status);
        }
        warnIcon.setVisibility(status);
    }

    public void setEditWatcher(TextWatcher textWatcher) {
        // Each call adds another watcher instead of replacing the previous one, so after two calls
        // both watchers run on every edit.
        editText.addTextChangedListener(textWatcher);
    }
}
