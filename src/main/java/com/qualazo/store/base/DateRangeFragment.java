package com.qualazo.store.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.util.LogUtils;

import org.b.a.c_2;

/**
 * Fragment counterpart of DateRangeActivity. The start view comes from onFragmentInvisible() and
 * the end view from getEndView().
 */
public abstract class DateRangeFragment extends UnbindableFragment implements
        View.OnClickListener, DateSelectedListener {

    private static final String START_TAG = "startTimeTag";
    private static final String END_TAG = "endTimeTag";

    private TextView startView, endView;
    private long startTime, endTime;

    protected void initTimeRange() {
        startView = onFragmentInvisible();
        endView = getEndView();
        // If either view is missing, no defaults are set and no click listeners are attached.
        if (startView == null || endView == null) {
            return;
        }
        String startTime = startView.getText().toString();
        String endTime = endView.getText().toString();
        //未选择日期时设置默认的开始、结束时间
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            c_2 dateTime = new c_2(System.currentTimeMillis()).f().d(1).p(1);
            endTime = dateTime.b("yyyy-MM-dd");
            endView.setText(endTime);
            this.endTime = dateTime.Q_();
            // The end text and timestamp are read before dateTime is reassigned here, and the
            // start is derived from it.
            dateTime = dateTime.f().j(1);
            startTime = dateTime.b("yyyy-MM-dd");
            startView.setText(startTime);
            this.startTime = dateTime.Q_();

        }
        startView.setOnClickListener(this);
        endView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int startViewId = startView.getId();
        int endViewId = endView.getId();

        // Unlike the activity version, clicks on any other view are ignored here.
        if (v.getId() == startViewId) {
            showDatePicker(START_TAG, startView.getText().toString());
        } else if (v.getId() == endViewId) {
            showDatePicker(END_TAG, endView.getText().toString());
        }
    }

    public void showDatePicker(String tag, String timeParam) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("timeParam", timeParam);
        fragment.g(args);
        fragment.setListener(this);
        fragment.show(r().j(), tag);
    }

    //时间选择器回调
    @Override
    public void onDateSelected(String tag, int year, int monthOfYear, int dayOfMonth) {
        String s= startView.getText().toString();
        String e=endView.getText().toString();
        c_2 _s = new c_2(startTime);
        c_2 _e = new c_2(endTime);
        LogUtils.log("转换前的开始时间："+_s.b("yyyy-MM-dd HH:mm:ss"));
        LogUtils.log("转换前的开始时间："+_e.b("yyyy-MM-dd HH:mm:ss"));
        // An unknown tag leaves both timestamps unchanged, but onTimeRangeChanged still fires with
        // them.
        if (tag.equals(START_TAG)) {
            c_2 dateTime = new c_2(year, monthOfYear, dayOfMonth, 0, 0, 0);
            startTime = dateTime.Q_();
            startView.setText(dateTime.b("yyyy-MM-dd"));
        } else if (tag.equals(END_TAG)) {
            c_2 dateTime = new c_2(year, monthOfYear, dayOfMonth, 0, 0, 0);
            // The stored end comes from dateTime.d(1).o(1), while the view shows the chosen day as
            // yyyy-MM-dd.
            endTime = dateTime.d(1).o(1).Q_();
            endView.setText(dateTime.b("yyyy-MM-dd"));
        }
        _s = new c_2(startTime);
        _e = new c_2(endTime);
        LogUtils.log("转换后的开始时间："+_s.b("yyyy-MM-dd HH:mm:ss"));
        LogUtils.log("转换后的结束时间："+_e.b("yyyy-MM-dd HH:mm:ss"));
        onTimeRangeChanged(startTime, endTime);
    }

    protected long getStartTime() {
        return startTime;
    }

    protected long getEndTime() {
        return endTime;
    }

    public abstract void onTimeRangeChanged(long start, long end);

    public abstract TextView onFragmentInvisible();

    public abstract TextView getEndView();

    //隐藏筛选框
    public void hideSelectView(){
        // Searches from the third ancestor of startView for R.id.select. This needs startView set
        // and that ancestor to be a ViewGroup. If no such child exists, nothing changes.
        View view=((ViewGroup)startView.getParent().getParent().getParent()).findViewById(R.id.select);
        if (view!=null){
            view.setVisibility(View.GONE);
        }
    }

}
