/*
 * Stand-in for the ycuwq DatePicker library's MinutePicker (not served): a NumberPicker over the
 * minutes 0..59 that reports the selected minute.
 */
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MinutePicker extends NumberPicker {

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(0);
        setMaxValue(59);
    }

    /**
     * Ignores smoothScroll, which the library's picker honours.
     */
    public void setSelectedItem(int minute, boolean smoothScroll) {
        setValue(minute);
    }

    public void setOnMinuteSelectedListener(OnMinuteSelectedListener listener) {
        setOnValueChangedListener((picker, oldValue, newValue) -> listener.onMinuteSelected(newValue));
    }

    public interface OnMinuteSelectedListener {
        void onMinuteSelected(int minute);
    }
}
