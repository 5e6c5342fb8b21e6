/*
 * Holds the hour and minute wheel views of the custom sleep-timer dialog as final fields. The
 * subclass constructor sets them once, so code using the dialog reaches both wheels without
 * looking them up.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ycuwq.datepicker.time.HourPicker;
import com.ycuwq.datepicker.time.MinutePicker;

/**
 * Custom sleep timer dialog: hour and minute wheels.
 */
public abstract class DialogSleepTimerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HourPicker hourPicker;

  @NonNull
  public final MinutePicker minutePicker;

  public DialogSleepTimerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HourPicker hourPicker, MinutePicker minutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }
}
