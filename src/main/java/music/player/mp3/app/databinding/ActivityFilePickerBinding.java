/*
 * Holds the file picker screen's back button, path strip and title bar as fields fixed at
 * construction, and passes the root and local field count to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * File picker screen: title bar with back button and path strip above the directory fragment container.
 */
public abstract class ActivityFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView pathRecyclerView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The subclass must pass its views in this parameter order; each has a different type, so
   * passing them out of order does not compile.
   */
  public ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RecyclerView pathRecyclerView, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.pathRecyclerView = pathRecyclerView;
    this.titleBar = titleBar;
  }
}
