/*
 * Holds final references to the views of a theme choice item: the preview image, a marker frame, a
 * selection image and a side view, all handed in by a subclass constructor.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThemeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout playAdMark;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final View selectedSideView;

  /**
   * selectedSideView is typed as plain View, so any view class fits that slot.
   */
  public ItemThemeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout playAdMark, ImageView selectedImage, View selectedSideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playAdMark = playAdMark;
    this.selectedImage = selectedImage;
    this.selectedSideView = selectedSideView;
  }
}
