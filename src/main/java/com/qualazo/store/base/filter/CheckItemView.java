/*
 * A checkable row that inflates its own title-and-icon layout into itself and holds one checked
 * flag. Each of the three constructors runs initView, which loads the two rotation animations and
 * finds the title, icon and container views. setChecked, also reached through toggle, copies the
 * flag into the selected state of the title and container and rotates the icon forward or back.
 * The text accessors read and write the title.
 */
package com.qualazo.store.base.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualazo.store.R;

public class CheckItemView extends LinearLayout implements Checkable {

    private TextView titleView;

    private ImageView checkIcon;

    private boolean checked;

    private Animation rotateIn;

    private Animation rotateOut;

    private ViewGroup container;

    public CheckItemView(Context context) {
        super(context);
        initView(context);
    }

    public CheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        rotateIn = AnimationUtils.loadAnimation(context, R.anim.check_rotate);
        rotateOut = AnimationUtils.loadAnimation(context, R.anim.check_rotate_reverse);
        // Fill-after keeps the icon at the animation's end transform, so the checked or unchecked
        // pose stays once the animation is over.
        rotateIn.setFillAfter(true);
        rotateOut.setFillAfter(true);
        // With attach set to true, inflate returns this row itself, so the lookups below search
        // this row's own children.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.c_title_check_view, this, true);
        titleView = (TextView) view.findViewById(R.id.check_text);
        checkIcon = (ImageView) view.findViewById(R.id.check_anim);
        container = (ViewGroup) view.findViewById(R.id.check_llyt);
    }

    @Override
    public void setChecked(boolean isChecked) {
        // The method acts only on a real change, so repeated calls do not replay the animation.
        // From unchecked, setChecked(true) selects both views and plays rotateIn; a second
        // setChecked(true) does nothing.
        if(this.checked != isChecked){
            this.checked = isChecked;
            titleView.setSelected(this.checked);
            container.setSelected(this.checked);
            if(this.checked){
                checkIcon.startAnimation(rotateIn);
            }else{
                checkIcon.startAnimation(rotateOut);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    public void setCheckText(String text){
        titleView.setText(text);
    }

    public String getCheckText(){
        return titleView.getText().toString();
    }


}
