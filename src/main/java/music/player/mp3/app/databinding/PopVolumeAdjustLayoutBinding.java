/*
 * Holds the single vertical seek bar of a volume popup as a final field, received through the
 * constructor from a subclass that finds it in the view tree.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.VerticalSeekBar;

public abstract class PopVolumeAdjustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  public PopVolumeAdjustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar verticalSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalSeekBar = verticalSeekBar;
  }
}
