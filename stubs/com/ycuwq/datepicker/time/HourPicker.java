/*
 * Stand-in for the ycuwq DatePicker library's HourPicker (not served): a NumberPicker over the
 * hours 0..23 that reports the selected hour.
 */
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class HourPicker extends NumberPicker {

    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(23);
    }

    /**
     * Ignores smoothScroll, which the library's picker honours.
     */
    public void setSelectedItem(int hour, boolean smoothScroll) {
        setValue(hour);
    }

    public void setOnHourSelectedListener(OnHourSelectedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onHourSelected(newValue));
    }

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }
}
