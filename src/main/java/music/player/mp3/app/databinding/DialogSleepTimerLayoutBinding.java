/*
 * Holds every view of the sleep-timer dialog as final fields: the on/off switch, an off row, four
 * fixed-duration rows and a custom row. Each timed row has a text label, a countdown text and a
 * check image, while the off row has no countdown. The subclass passes all eighteen views, already
 * cast, to one constructor, so callers set labels, countdowns and check marks without any lookup.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sleep timer dialog: switch, preset rows with countdowns, custom row.
 */
public abstract class DialogSleepTimerLayoutBinding extends ViewDataBinding {
  /**
   * Check image of the custom row, one of six check images alongside offCheck and the four minute
   * rows.
   */
  @NonNull
  public final ImageView customCheck;

  @NonNull
  public final TextView customCountdown;

  @NonNull
  public final TextView customText;

  @NonNull
  public final ImageView fifteenMinuteCheck;

  @NonNull
  public final TextView fifteenMinuteCountdown;

  @NonNull
  public final TextView fifteenMinuteText;

  @NonNull
  public final ImageView fortyFiveMinuteCheck;

  @NonNull
  public final TextView fortyFiveMinuteCountdown;

  @NonNull
  public final TextView fortyFiveMinuteText;

  @NonNull
  public final ImageView offCheck;

  @NonNull
  public final TextView offText;

  @NonNull
  public final ImageView sixtyMinuteCheck;

  @NonNull
  public final TextView sixtyMinuteCountdown;

  @NonNull
  public final TextView sixtyMinuteText;

  @NonNull
  public final ImageView thirtyMinuteCheck;

  @NonNull
  public final TextView thirtyMinuteCountdown;

  @NonNull
  public final TextView thirtyMinuteText;

  /**
   * The switch is the only view outside the rows; it comes last in the constructor's parameter
   * list.
   */
  @NonNull
  public final Switch timerSwitch;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view in this exact position. Two neighbouring TextViews swapped would still compile and bind
   * the wrong label.
   */
  public DialogSleepTimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customCheck, TextView customCountdown, TextView customText,
      ImageView fifteenMinuteCheck, TextView fifteenMinuteCountdown, TextView fifteenMinuteText,
      ImageView fortyFiveMinuteCheck, TextView fortyFiveMinuteCountdown,
      TextView fortyFiveMinuteText, ImageView offCheck, TextView offText, ImageView sixtyMinuteCheck,
      TextView sixtyMinuteCountdown, TextView sixtyMinuteText, ImageView thirtyMinuteCheck,
      TextView thirtyMinuteCountdown, TextView thirtyMinuteText, Switch timerSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCheck = customCheck;
    this.customCountdown = customCountdown;
    this.customText = customText;
    this.fifteenMinuteCheck = fifteenMinuteCheck;
    this.fifteenMinuteCountdown = fifteenMinuteCountdown;
    this.fifteenMinuteText = fifteenMinuteText;
    this.fortyFiveMinuteCheck = fortyFiveMinuteCheck;
    this.fortyFiveMinuteCountdown = fortyFiveMinuteCountdown;
    this.fortyFiveMinuteText = fortyFiveMinuteText;
    this.offCheck = offCheck;
    this.offText = offText;
    this.sixtyMinuteCheck = sixtyMinuteCheck;
    this.sixtyMinuteCountdown = sixtyMinuteCountdown;
    this.sixtyMinuteText = sixtyMinuteText;
    this.thirtyMinuteCheck = thirtyMinuteCheck;
    this.thirtyMinuteCountdown = thirtyMinuteCountdown;
    this.thirtyMinuteText = thirtyMinuteText;
    this.timerSwitch = timerSwitch;
  }
}
