/*
 * Holds the play queue sheet's RecyclerView in a final field, set once by the generated subclass
 * from the inflated layout, so an adapter can be attached directly.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Play queue sheet: the queue list over the theme background.
 */
public abstract class DialogPlaySongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public DialogPlaySongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
