/*
 * A text button that counts down after start, disabled while counting and re-enabled when the
 * count ends. Durations come from XML in whole seconds and are kept in milliseconds; start builds
 * a CountTimer from them, and that inner timer drives the ticks and the finish, either handing the
 * time string to a CountListener or writing it into the button's own text. The timer field is
 * cleared on finish, on cancelTimer and when the view is detached, so each new run picks up the
 * duration current at that moment.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import music.player.mp3.play.mplayer.R;

public class CountDownButton extends AppCompatTextView {

    public long intervalMillis;
    public long millisInFuture;
    public CountTimer timer;
    public String countHint;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        // Attributes are read as seconds and scaled to milliseconds: the defaults give a 1000ms
        // tick and a 60000ms total.
        intervalMillis = ta.getInteger(R.styleable.CountDownButton_countDownInterval, 1) * 1000;
        millisInFuture = ta.getInteger(R.styleable.CountDownButton_millisInFuture, 60) * 1000;
        countHint = ta.getString(R.styleable.CountDownButton_countHint);
        ta.recycle();
    }

    public void start() {
        // A timer that has ticked and not finished blocks a second start, so repeated taps do not
        // restart the count.
        if (timer != null && !timer.isFinished()) {
            return;
        }
        // The timer is built with the duration current at that moment; it is dropped when it
        // finishes or is cancelled.
        if (timer == null) {
            timer = new CountTimer(millisInFuture, intervalMillis);
        }
        timer.start();
        setEnabled(false);
    }

    /**
     * Stops and drops the timer without touching the enabled state or the text.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    /**
     * The new duration only takes effect when start builds a fresh timer; while one is still
     * running, start returns and the count carries on with the old value.
     */
    public void setTotalSecond(int totalSecond) {
        this.millisInFuture = totalSecond * 1000;
        start();
    }

    public int getTotalSecond() {
        return (int) (millisInFuture / 1000);
    }

    /**
     * 计数器
     * <p>
     */
    public class CountTimer extends CountDownTimer {
        /**
         * Starts true and turns false on the first tick, so start treats a timer that has not
         * ticked yet as not running.
         */
        public boolean finished = true;

        public CountTimer(long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setEnabled(false);
            finished = false;
            // Whole seconds left, truncated: 59400ms becomes "59s".
            String time = (millisUntilFinished / 1000) + "s";
            // A listener, when set, takes over the display and the button text is left for it to
            // update.
            if (getListener(CountDownButton.this) != null) {
                getListener(CountDownButton.this).onCountTick(CountDownButton.this, time);
            } else {
                setText(getCountHint(CountDownButton.this) != null ? time + getCountHint(CountDownButton.this) : time);
            }
        }

        @Override
        public void onFinish() {
            setEnabled(true);
            if (getListener(CountDownButton.this) != null) {
                getListener(CountDownButton.this).onCountFinish(CountDownButton.this);
            } else {
                setText(R.string.get_code);
            }
            // Clearing the field lets the next start build a new timer with the current duration.
            timer = null;
            finished = true;
        }

        public boolean isFinished() {
            return finished;
        }
    }

    public interface CountListener {
        void onCountTick(CountDownButton button, String time);

        void onCountFinish(CountDownButton button);
    }

    public CountListener listener;

    public void setOnCountListener(CountListener listener) {
        this.listener = listener;
    }

    public static String getCountHint(CountDownButton button) {
        return button.countHint;
    }

    public static CountListener getListener(CountDownButton button) {
        return button.listener;
    }


}
