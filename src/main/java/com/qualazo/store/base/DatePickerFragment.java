package com.qualazo.store.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * 时间选择器
 */

public class DatePickerFragment extends android.support.v4.app.ab
        implements DatePickerDialog.OnDateSetListener {
    public static final String TIME_PARAM = "timeParam";
    private DateSelectedListener listener;

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog a(Bundle savedInstanceState) {
        Bundle bundle = n();
        String timeStr = bundle.getString(TIME_PARAM);
        org.b.a.c_2 dateTime = org.b.a.c_2.a(timeStr);
        int year = dateTime.K();
        int month = dateTime.J() - 1;
        int day = dateTime.F();
        //创建DatePickerDialog，并指定初始化的日期
        return new DatePickerDialog(r(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (listener != null) {
            //取出传递到DatePickerFragment中的标识 做为回传的标识
            String tag = m();
            listener.onDateSelected(tag, year, monthOfYear + 1, dayOfMonth);
        }
    }
}
