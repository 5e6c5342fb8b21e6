/*
 * Lets the user pick hours and minutes for a custom sleep timer and reports the pair to an
 * optional listener on OK. The pickers report each selection through setHour and setMinute into
 * the hour and minute fields, which start at 0. The pickers are preselected from values read with
 * AppPrefs.getScreenWidth and AppPrefs.getScreenHeight.
 */
package music.player.mp3.app.dialog;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import music.player.mp3.app.databinding.DialogSleepTimerCustomLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util2.AppPrefs;

public class SleepTimerCustomDialog extends BaseDialog<DialogSleepTimerCustomLayoutBinding> {
    public int hour = 0;
    public int minute = 0;

    public OnTimeSetListener timeSetListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sleep_timer_custom_layout;
    }

    @Override
    public int getDialogWidth() {
        // Divides before multiplying, so the width is rounded down to tenths first. For example,
        // 1080 px gives 108 * 7 = 756 px, and 1085 px gives the same result.
        return ScreenUtils.getScreenWidth() / 10 * 7;
    }

    @Override
    public void onWindowReady() {
        ViewInject.init(this);

        binding.hourPicker.setOnHourSelectedListener(this::setHour);
        binding.minutePicker.setOnMinuteSelectedListener(this::setMinute);

        int savedHour = AppPrefs.getScreenWidth();
        int savedMinute = AppPrefs.getScreenHeight();

        binding.hourPicker.setSelectedItem(savedHour, false);
        binding.minutePicker.setSelectedItem(savedMinute, false);
    }

    @OnClick({R.id.cancelText, R.id.okText})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelText) {
            dismissAllowingStateLoss();
        }
        if (id == R.id.okText) {
            if (timeSetListener != null) {
                // Reports only the values the picker listeners have delivered. The pair is not
                // written back to AppPrefs here.
                timeSetListener.onTimeSet(hour, minute);
            }
            dismissAllowingStateLoss();
        }
    }

    public void setTimeSetListener(OnTimeSetListener listener) {
        this.timeSetListener = listener;
    }

    public interface OnTimeSetListener {
        void onTimeSet(int hour, int minute);
    }

    private void setHour(int hour) {
        this.hour = hour;
    }

    private void setMinute(int minute) {
        this.minute = minute;
    }
}
