/*
 * Keeps fixed references to the language screen's list, themeImage and top bar, set once and
 * passed with the root to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.app.widget.TopBar;

/**
 * Language list screen.
 */
public abstract class ActivityLanguageSupportListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TopBar topBar;

  /**
   * Views arrive in alphabetical field order, list then themeImage then topBar, and the subclass
   * must follow that order.
   */
  public ActivityLanguageSupportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ImageView themeImage, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.themeImage = themeImage;
    this.topBar = topBar;
  }
}
