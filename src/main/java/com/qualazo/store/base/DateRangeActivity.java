/*
 * Base activity for picking a date range with two text views that the subclass supplies.
 * initTimeRange fills empty views with a default one-month range and makes both views clickable. A
 * click opens a DatePickerFragment tagged as start or end. onDateSelected stores the chosen day as
 * epoch millis, updates the matching view and passes both bounds to onTimeRangeChanged. The millis
 * live in startTime and endTime, which getStartTime and getEndTime expose. initTimeRange must run
 * before any click, because onClick reads both views.
 */
package com.qualazo.store.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualazo.store.util.LogUtils;

import org.joda.time.DateTime;

public abstract class DateRangeActivity extends IconTitleActivity implements View.OnClickListener, DateSelectedListener{
    private static final String START_TAG = "startTimeTag";
    private static final String END_TAG = "endTimeTag";

    private TextView startView, endView;    //开始日期控件，结束日期控件
    private long startTime, endTime;   //开始日期时间戳，结束日期时间戳

    //初始化时间范围选取框
    protected void initTimeRange() {
        startView = getStartView();
        endView = getEndView();
        if (startView == null || endView == null) {
            return;
        }
        String startTime = startView.getText().toString();
        String endTime = endView.getText().toString();
        // Defaults apply only when both views are empty; otherwise the millis fields are left as
        // they were, which is 0 on a new instance.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {   //未选择日期时设置默认的开始、结束时间
            // Called at 15:20 on day D, the end becomes D 23:59:59.999, and a few lines down the
            // start becomes 00:00 of the day one month before D.
            DateTime dateTime = new DateTime(System.currentTimeMillis()).withTimeAtStartOfDay().plusDays(1).minusMillis(1);
            endTime = dateTime.toString("yyyy-MM-dd");
            endView.setText(endTime);
            this.endTime = dateTime.getMillis();
            dateTime = dateTime.withTimeAtStartOfDay().minusMonths(1);
            startTime = dateTime.toString("yyyy-MM-dd");
            startView.setText(startTime);
            this.startTime = dateTime.getMillis();
        }
        startView.setOnClickListener(this);
        endView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views that are neither start nor end fall through to IconTitleActivity.onClick, so the
        // icon and right-text clicks are still handled.
        int startViewId = startView.getId();
        int endViewId = endView.getId();
        if (v.getId() == startViewId) {
            showDatePicker(START_TAG, startView.getText().toString());
        } else if (v.getId() == endViewId) {
            showDatePicker(END_TAG, endView.getText().toString());
        } else
            super.onClick(v);
    }

    public void showDatePicker(String tag, String timeParam) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // The current view text goes to the picker under TIME_PARAM, and this activity is the
        // listener whose onDateSelected handles the result.
        args.putString(DatePickerFragment.TIME_PARAM, timeParam);
        fragment.setArguments(args);
        fragment.setListener(this);
        fragment.show(getSupportFragmentManager(), tag);
    }

    /*
    *  日期选择回调方法，转换开始、结束日期
    * */
    @Override
    public void onDateSelected(String tag, int year, int monthOfYear, int dayOfMonth) {
        DateTime s = new DateTime(startTime);
        DateTime e = new DateTime(endTime);
        LogUtils.log("转换前的开始时间："+s.toString("yyyy-MM-dd HH:mm:ss"));
        LogUtils.log("转换前的结束时间："+e.toString("yyyy-MM-dd HH:mm:ss"));

        if (tag.equals(START_TAG)) {
            // The start is 00:00:00 of the chosen day in the default time zone.
            DateTime dateTime = new DateTime(year, monthOfYear, dayOfMonth, 0, 0, 0);
            startTime = dateTime.getMillis();
            startView.setText(dateTime.toString("yyyy-MM-dd"));
        } else if (tag.equals(END_TAG)) {
            // Choosing day D gives a stored end of D 23:59:59.000, one second before the next
            // midnight.
            DateTime dateTime = new DateTime(year, monthOfYear, dayOfMonth, 0, 0, 0);
            // The stored end comes from dateTime.plusDays(1).minusSeconds(1), while the view shows the chosen day as
            // yyyy-MM-dd.
            endTime = dateTime.plusDays(1).minusSeconds(1).getMillis();
            endView.setText(dateTime.toString("yyyy-MM-dd"));
        }
        s = new DateTime(startTime);
        e = new DateTime(endTime);
        LogUtils.log("转换后的开始时间："+s.toString("yyyy-MM-dd HH:mm:ss"));
        LogUtils.log("转换后的结束时间："+e.toString("yyyy-MM-dd HH:mm:ss"));
        // Fires for any tag, even one matching neither constant, with the bounds as they now
        // stand.
        onTimeRangeChanged(startTime, endTime);
    }

    protected long getStartTime() {
        return startTime;
    }

    protected long getEndTime() {
        return endTime;
    }

    public abstract void onTimeRangeChanged(long start, long end);

    public abstract TextView getStartView();

    public abstract TextView getEndView();

}
