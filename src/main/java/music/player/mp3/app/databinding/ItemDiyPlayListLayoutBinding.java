/*
 * Abstract binding for a user playlist row, holding final references to its image, its
 * more-options image, its name text and its song-count text.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * User playlist row.
 */
public abstract class ItemDiyPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numSongsText;

  /**
   * Keeps the views a subclass resolved from the inflated tree; the field count passes to
   * ViewDataBinding as given.
   */
  public ItemDiyPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView moreImage, TextView nameText, TextView numSongsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.numSongsText = numSongsText;
  }
}
