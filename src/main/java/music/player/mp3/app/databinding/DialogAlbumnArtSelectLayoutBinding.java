package music.player.mp3.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Album art source sheet; its two rows are found by id only.
 */
public abstract class DialogAlbumnArtSelectLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the root is kept, by the subclass.
   */
  public DialogAlbumnArtSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
