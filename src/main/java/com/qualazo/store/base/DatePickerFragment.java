/*
 * Date picker dialog that opens on a date parsed from the TIME_PARAM argument. It reports the
 * chosen date to a listener together with this fragment's tag, so one listener can serve several
 * pickers.
 */
package com.qualazo.store.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * 时间选择器
 */

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    public static final String TIME_PARAM = "timeParam";
    private DateSelectedListener listener;

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String timeStr = bundle.getString(TIME_PARAM);
        // The argument must be a string that DateTime.parse accepts; a malformed value throws
        // here.
        DateTime dateTime = DateTime.parse(timeStr);
        int year = dateTime.getYear();
        // Joda months run from 1 to 12 but the platform picker counts from 0, so a parsed month of
        // 3 opens the picker on index 2; onDateSet adds the 1 back.
        int month = dateTime.getMonthOfYear() - 1;
        int day = dateTime.getDayOfMonth();
        //创建DatePickerDialog，并指定初始化的日期
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (listener != null) {
            //取出传递到DatePickerFragment中的标识 做为回传的标识
            String tag = getTag();
            listener.onDateSelected(tag, year, monthOfYear + 1, dayOfMonth);
        }
    }
}
