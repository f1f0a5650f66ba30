/*
 * Date field: tapping it opens a date picker that starts on today and blocks earlier days, and the
 * chosen date is written back into the view as day-month-year text. The view is its own click and
 * date-set listener, so the constructor wiring is all it needs.
 */
package com.selrarel.railapp.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.selrarel.railapp.R;

import java.util.Calendar;

public class AppCalTextView extends TextView implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public AppCalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOnClickListener(this);
        this.setHint(R.string.select_date);
        this.setTypeface(null, Typeface.BOLD);
        this.setBackgroundResource(R.drawable.et_bg);
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_date, 0);
        this.setTextColor(getResources().getColor(R.color.gray700));
        this.setTextSize(14); // 14sp
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Calendar calInstance = Calendar.getInstance();
        DatePickerDialog mDate = new DatePickerDialog(
                context,
                this,
                calInstance.get(Calendar.YEAR), calInstance.get(Calendar.MONTH), calInstance.get(Calendar.DAY_OF_MONTH)
        );
        // The current moment is the minimum, so today stays selectable but earlier days are
        // blocked.
        mDate.getDatePicker().setMinDate(calInstance.getTimeInMillis());
        mDate.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        String dateStr = "";
        if (dayOfMonth<10)
            dateStr = "0" + dayOfMonth;
        else
            dateStr = "" + dayOfMonth;

        // The picker's month is zero-based; for example month 8 with day 5 yields "05-09-"
        // followed by the year.
        int monthInt = month + 1;
        String monthStr = "";
        if (monthInt<10)
            monthStr = "0" + monthInt;
        else
            monthStr = "" + monthInt;

        dateStr += "-" + monthStr + "-" + year;
        this.setText(dateStr);
    }
}
