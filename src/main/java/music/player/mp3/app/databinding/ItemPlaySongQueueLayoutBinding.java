/*
 * Abstract binding for a queue row, holding final references to the drag handle, typed only as
 * View, and to the song and singer texts.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Play queue row with drag handle and remove button.
 */
public abstract class ItemPlaySongQueueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View handleImage;

  @NonNull
  public final TextView singerNameText;

  @NonNull
  public final TextView songNameText;

  /**
   * Stores the views a generated subclass resolved; the field count goes to ViewDataBinding
   * unchanged.
   */
  public ItemPlaySongQueueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View handleImage, TextView singerNameText, TextView songNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handleImage = handleImage;
    this.singerNameText = singerNameText;
    this.songNameText = songNameText;
  }
}
