/*
 * Gives final typed access to a popup menu's rows and their small indicator views, covering
 * equalizer, ringtone, sleep timer and music info entries; a subclass finds the views and passes
 * them in.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopMorePlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equalizerLayout;

  @NonNull
  public final LinearLayout musicInfoLayout;

  @NonNull
  public final View redPointView;

  @NonNull
  public final LinearLayout ringtoneLayout;

  @NonNull
  public final View ringtoneRedPointView;

  @NonNull
  public final View sleepRedPointView;

  @NonNull
  public final LinearLayout sleepTimerLayout;

  /**
   * The three View parameters accept any view class, while the four rows must be LinearLayout
   * instances; the order here is the order a subclass must use.
   */
  public PopMorePlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout equalizerLayout, LinearLayout musicInfoLayout, View redPointView,
      LinearLayout ringtoneLayout, View ringtoneRedPointView, View sleepRedPointView,
      LinearLayout sleepTimerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equalizerLayout = equalizerLayout;
    this.musicInfoLayout = musicInfoLayout;
    this.redPointView = redPointView;
    this.ringtoneLayout = ringtoneLayout;
    this.ringtoneRedPointView = ringtoneRedPointView;
    this.sleepRedPointView = sleepRedPointView;
    this.sleepTimerLayout = sleepTimerLayout;
  }
}
