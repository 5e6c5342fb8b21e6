/*
 * Exposes final typed references to a popup of song actions: play, next, queue, playlist, info,
 * rename, share, delete, remove and ringtone rows plus two indicator views. A subclass locates the
 * views and passes all thirteen through the constructor.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPlayListLayout;

  @NonNull
  public final LinearLayout addQueueLayout;

  /**
   * The only TextView among the fields; the rest are LinearLayout rows or plain View indicators.
   */
  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout musicInfoLayout;

  @NonNull
  public final LinearLayout nextPlayLayout;

  @NonNull
  public final LinearLayout playLayout;

  /**
   * Typed as plain View, as is ringtoneRedPointView, so these indicator slots accept any view
   * class.
   */
  @NonNull
  public final View redPointView;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final View ringtoneRedPointView;

  @NonNull
  public final LinearLayout setToRingtoneLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * The parameter order differs from the layout's slot order, so a subclass must map each slot to
   * its parameter by position.
   */
  public PopPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPlayListLayout, LinearLayout addQueueLayout, TextView delText,
      LinearLayout deleteLayout, LinearLayout musicInfoLayout, LinearLayout nextPlayLayout,
      LinearLayout playLayout, View redPointView, LinearLayout removeLayout,
      LinearLayout renameLayout, View ringtoneRedPointView, LinearLayout setToRingtoneLayout,
      LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayListLayout = addPlayListLayout;
    this.addQueueLayout = addQueueLayout;
    this.delText = delText;
    this.deleteLayout = deleteLayout;
    this.musicInfoLayout = musicInfoLayout;
    this.nextPlayLayout = nextPlayLayout;
    this.playLayout = playLayout;
    this.redPointView = redPointView;
    this.removeLayout = removeLayout;
    this.renameLayout = renameLayout;
    this.ringtoneRedPointView = ringtoneRedPointView;
    this.setToRingtoneLayout = setToRingtoneLayout;
    this.shareLayout = shareLayout;
  }
}
