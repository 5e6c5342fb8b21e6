/*
 * Shows the sleep-timer choices (off, 15, 30, 45, 60 minutes or a custom time) and keeps their
 * highlight and live countdown in step with the shared SleepTimerManager. onWindowReady fetches
 * the manager, highlights its current mode and registers a text listener. showTimerText routes
 * that listener's ticks into the countdown view of the active mode. Row clicks highlight a row and
 * set the timer, while the custom row opens SleepTimerCustomDialog, whose callback sets and
 * restarts the countdown. Both paths share the mode codes: 1 to 4 for the fixed rows, -2 for
 * custom and -1 for off.
 */
package music.player.mp3.app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import timer.SleepTimerManager;

import music.player.mp3.app.databinding.DialogSleepTimerLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util2.AppPrefs;

public class SleepTimerDialog extends BaseDialog<DialogSleepTimerLayoutBinding> {

    /**
     * Set from SleepTimerManager.getInstance() in onWindowReady and null before that, which is why
     * onDestroyView checks it.
     */
    public SleepTimerManager timer;

    /**
     * 监听计时器状态
     */
    private void showTimerText(String text) {
        // Only the countdown view of the current mode receives the text. For example, mode 3
        // writes into the 45-minute row and leaves the others as they were, and a mode outside 1
        // to 4 and -2, such as -1, drops the text.
        int mode = timer.getTimerMode();
        if (1 == mode) {
            binding.fifteenMinuteCountdown.setText(text);
        }
        if (2 == mode) {
            binding.thirtyMinuteCountdown.setText(text);
        }
        if (3 == mode) {
            binding.fortyFiveMinuteCountdown.setText(text);
        }
        if (4 == mode) {
            binding.sixtyMinuteCountdown.setText(text);
        }
        if (-2 == mode) {
            binding.customCountdown.setText(text);
        }
    }

    /**
     * 自定义时间
     */
    private void applyCustomTimer(int hour, int minute) {
        timer.setCustomTime(hour, minute);
        // The countdown restarts from the new time here only; highlighting -2 on opening the
        // dialog leaves a running countdown alone.
        SleepTimerManager.getInstance().resetCountdown();
        SleepTimerManager.getInstance().startCountdown();
        highlightTimerOption(-2);
        AppPrefs.setScreenSize(hour,minute);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_sleep_timer_layout;
    }

    @Override
    public void onWindowReady() {
        ViewInject.init(this);
        timer = SleepTimerManager.getInstance();
        // The highlight follows the manager's mode, so reopening the dialog while a timer runs
        // selects that row again.
        highlightTimerOption(timer.getTimerMode());
        // The lambda holds this dialog, so the manager keeps reaching it until onDestroyView
        // clears the listener.
        timer.setTextListener(text -> showTimerText(text));
        // The listener is attached before setChecked below, so if the stored state differs from
        // the switch's initial state, onSwitchToggled fires and writes that same value back to the
        // manager.
        binding.timerSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onSwitchToggled(compoundButton, isChecked));
        binding.timerSwitch.setChecked(timer.isSwitchEnabled());
    }

    @MultiClick
    @OnClick(value = {R.id.customLayout})
    public void onCustomLayoutClick(View view) {
        if (view.getId() == R.id.customLayout) {
            SleepTimerCustomDialog dialog = new SleepTimerCustomDialog();
            dialog.setTimeSetListener((hour, minute) -> applyCustomTimer(hour, minute));
            // Shown through the child fragment manager, so the picker belongs to this dialog, with
            // the class name as its tag.
            dialog.show(getChildFragmentManager(), SleepTimerCustomDialog.class.getName());
        }
    }


    /**
     * 计时
     */
    @MultiClick
    @OnClick({R.id.fifteenMinuteLayout, R.id.thirtyMinuteLayout, R.id.fortyFiveMinuteLayout, R.id.sixtyMinuteLayout})
    public void onMinuteTimerClick(View view) {
        int id = view.getId();
        // Each row pairs a mode code with minutes (15 is 1, 30 is 2, 45 is 3, 60 is 4), the same
        // codes showTimerText reads back from getTimerMode. The row is highlighted before
        // setMinutes runs.
        if (id == R.id.fifteenMinuteLayout) {
            highlightTimerOption(1);
            timer.setMinutes(15);
        }
        if (id == R.id.thirtyMinuteLayout) {
            highlightTimerOption(2);
            timer.setMinutes(30);
        }
        if (id == R.id.fortyFiveMinuteLayout) {
            highlightTimerOption(3);
            timer.setMinutes(45);
        }
        if (id == R.id.sixtyMinuteLayout) {
            highlightTimerOption(4);
            timer.setMinutes(60);
        }
    }


    /**
     * 取消和关闭
     */
    @MultiClick
    @OnClick({R.id.timerOffLayout, R.id.closeText})
    public void onTurnOffClick(View view) {
        int id = view.getId();
        if (id == R.id.timerOffLayout) {
            // The timer is cancelled before the off row is highlighted with -1, which shows only
            // the off check and no countdown.
            timer.cancelTimer();
            highlightTimerOption(-1);
        } else if (id == R.id.closeText) {
            // dismissAllowingStateLoss closes the dialog even after the host's state was saved,
            // instead of throwing.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 选中计时
     */
    public final void highlightTimerOption(int option) {
        // 关闭
        binding.offText.setTextColor(Color.WHITE);
        binding.offCheck.setVisibility(View.GONE);
        // 15分钟
        binding.fifteenMinuteText.setTextColor(Color.WHITE);
        binding.fifteenMinuteCheck.setVisibility(View.GONE);
        binding.fifteenMinuteCountdown.setVisibility(View.GONE);
        // 30分钟
        binding.thirtyMinuteText.setTextColor(Color.WHITE);
        binding.thirtyMinuteCheck.setVisibility(View.GONE);
        binding.thirtyMinuteCountdown.setVisibility(View.GONE);
        // 45分钟
        binding.fortyFiveMinuteText.setTextColor(Color.WHITE);
        binding.fortyFiveMinuteCheck.setVisibility(View.GONE);
        binding.fortyFiveMinuteCountdown.setVisibility(View.GONE);
        // 60分钟
        binding.sixtyMinuteText.setTextColor(Color.WHITE);
        binding.sixtyMinuteCheck.setVisibility(View.GONE);
        binding.sixtyMinuteCountdown.setVisibility(View.GONE);
        // 自定义
        binding.customText.setTextColor(Color.WHITE);
        binding.customCountdown.setVisibility(View.GONE);
        binding.customCheck.setVisibility(View.GONE);

        // Every row was first reset to white with its check and countdown hidden, so at most one
        // row ends up selected. An unknown option, such as 0, leaves none selected.
        if (-1 == option) {
            binding.offText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.offCheck.setVisibility(View.VISIBLE);
        }
        if (1 == option) {
            binding.fifteenMinuteText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.fifteenMinuteCheck.setVisibility(View.VISIBLE);
            binding.fifteenMinuteCountdown.setVisibility(View.VISIBLE);
        }
        if (2 == option) {
            binding.thirtyMinuteText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.thirtyMinuteCheck.setVisibility(View.VISIBLE);
            binding.thirtyMinuteCountdown.setVisibility(View.VISIBLE);
        }
        if (3 == option) {
            binding.fortyFiveMinuteText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.fortyFiveMinuteCheck.setVisibility(View.VISIBLE);
            binding.fortyFiveMinuteCountdown.setVisibility(View.VISIBLE);
        }
        if (4 == option) {
            binding.sixtyMinuteText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.sixtyMinuteCheck.setVisibility(View.VISIBLE);
            binding.sixtyMinuteCountdown.setVisibility(View.VISIBLE);
        }
        if (-2 == option) {
            binding.customText.setTextColor(getResources().getColor(R.color.color_F7B500));
            binding.customCountdown.setVisibility(View.VISIBLE);
            binding.customCheck.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 监听开关状态
     */
    private void onSwitchToggled(CompoundButton compoundButton, boolean isChecked) {
        // Only the switch flag is stored; the selected row and the countdown are left untouched.
        timer.setSwitchEnabled(isChecked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the timer outlives the dialog: its ticks must not reach these views any more
        if (timer != null) timer.setTextListener(null);
    }
}
