/*
 * Holds typed references to the views of a singer list item so callers reach them without lookups;
 * a subclass finds the views and passes them in through the constructor, and every field is final
 * and set only there.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingerListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout singerInfoLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView numSongsText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView singerNameText;

  /**
   * The component, root and local field count go straight to the parent; the seven views follow in
   * a fixed order that a subclass must match.
   */
  public ItemSingerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, FrameLayout singerInfoLayout, ImageView moreImage,
      TextView numSongsText, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView singerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.singerInfoLayout = singerInfoLayout;
    this.moreImage = moreImage;
    this.numSongsText = numSongsText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.singerNameText = singerNameText;
  }
}
