package music.player.mp3.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Crop screen layout with no named views; only the root is bound.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound.
   */
  public ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
