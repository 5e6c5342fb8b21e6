/*
 * Keeps fixed references to the crop screen's two image views and its top bar, and passes the root
 * on to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.TopBar;

/**
 * Image crop screen: the picked image under the top bar.
 */
public abstract class ActivityImageCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TopBar topBar;

  /**
   * cropImage and themeImage share a type, so swapping their arguments compiles but binds each
   * field to the other view.
   */
  public ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cropImage, ImageView themeImage, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.themeImage = themeImage;
    this.topBar = topBar;
  }
}
