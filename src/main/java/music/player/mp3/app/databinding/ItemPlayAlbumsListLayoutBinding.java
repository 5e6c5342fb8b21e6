/*
 * Abstract binding for a playlist row, holding final references to its cover image, its name text
 * and its song-count text.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Playlist row with cover, name and song count.
 */
public abstract class ItemPlayAlbumsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numSongsText;

  /**
   * Stores the views resolved by the generated subclass; the field count goes to ViewDataBinding
   * unchanged.
   */
  public ItemPlayAlbumsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumImage, TextView nameText, TextView numSongsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
    this.nameText = nameText;
    this.numSongsText = numSongsText;
  }
}
