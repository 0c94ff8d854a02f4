/*
 * A RelativeLayout that inflates a text line, a warning text and a warning icon, styles them from
 * WarnEditView attributes and implements WarnTextContract over them. setText and getText treat the
 * string warn_text_sel as the empty value, so callers read "" rather than that string. The three
 * showWarn/hideWarn entry points all go through setWarnStatus, which updates the warning text and
 * the visibility of text and icon together. initView runs from both constructors, and every other
 * method depends on the child views it looks up.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualazo.store.R;
import com.google.common.base.Strings;

public class WarnTextView extends RelativeLayout implements WarnTextContract{

    private TextView textView;
    private TextView warnTextView;
    private ImageView warnIcon;

    public WarnTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context, attrs, 0);
    }

    public WarnTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Attributes come from the WarnEditView styleable set, and the array is recycled once
        // every value is read, before inflation starts.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WarnEditView, defStyleAttr, 0);


        // Sizes are read in pixels; the defaults are 16sp and 12sp.
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final int textSize = a.getDimensionPixelSize(R.styleable.WarnEditView_inputSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
        final int warnTextSize = a.getDimensionPixelSize(R.styleable.WarnEditView_alertSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        final String warnText = a.getString(R.styleable.WarnEditView_alertText);
        final int textColor = a.getColor(R.styleable.WarnEditView_inputTextColor,Color.parseColor("#333333"));
        final int warnColor = a.getColor(R.styleable.WarnEditView_alertTextColor,Color.parseColor("#f4130a"));
        a.recycle();

        // Attaching to this layout (true) makes the inflated children its own, which is what lets
        // findViewById below reach them.
        LayoutInflater.from(context).inflate(R.layout.view_warn_text, this, true);
        textView = (TextView) findViewById(R.id.view_text);
        warnTextView = (TextView) findViewById(R.id.view_warn_text);
        warnIcon = (ImageView) findViewById(R.id.view_warn_icon);
        // Sizes were already resolved to pixels above, so they are applied as COMPLEX_UNIT_PX to
        // avoid scaling them a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        warnTextView.setTextColor(warnColor);
        warnTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, warnTextSize);
        warnTextView.setText(warnText);

    }

    @Override
    public String getText() {
        // Returns "" when the shown text equals warn_text_sel, so a value set as null or empty
        // reads back as empty.
        return textView.getText().toString().equals(getResources().getString(R.string.warn_text_sel)) ? "" : textView.getText().toString();
    }

    @Override
    public void setText(String text) {
        if(Strings.isNullOrEmpty(text)){
            textView.setText(R.string.warn_text_sel);
        }else{
            textView.setText(text);
        }
    }

    @Override
    public void showWarn(){
        // Passing null keeps whatever warning text is already shown, from the alertText attribute
        // or an earlier showWarn(String).
        setWarnStatus(View.VISIBLE,null);
    }

    @Override
    public void showWarn(String warnText) {
        setWarnStatus(View.VISIBLE,warnText);
    }

    @Override
    public void hideWarn(){
        // INVISIBLE rather than GONE keeps the warning's space reserved, so hiding it doesn't
        // shift the rest of the layout.
        setWarnStatus(View.INVISIBLE,null);
    }

    private void setWarnStatus(int visibility,String warnText){
        // Only VISIBLE, INVISIBLE and GONE pass; any other value throws before anything is
        // changed.
        if(visibility != View.INVISIBLE && visibility != View.VISIBLE && visibility != View.GONE){
            throw new IllegalArgumentException("set warn status argument");
        }

        // A null or empty text leaves the current warning text in place.
        if(!Strings.isNullOrEmpty(warnText)){
            warnTextView.setText(warnText);
        }
        if(warnTextView.getVisibility() != visibility){
            warnTextView.setVisibility(visibility);
        }
        if(warnTextView.getVisibility() != visibility){
            warnTextView.setVisibility(visibility);
        }
        warnIcon.setVisibility(visibility);
    }
}
