/*
 * Gives the theme screen typed access to its preview image, theme list, top bar and unlock text. A
 * generated subclass finds these views in the inflated tree and passes them to the constructor,
 * which keeps them in final fields.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.app.widget.TopBar;

/**
 * Theme screen: preview background, theme strip and unlock button.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView unlockButton;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its lookup table.
   */
  public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeImage, RecyclerView themeList, TopBar topBar, TextView unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage = themeImage;
    this.themeList = themeList;
    this.topBar = topBar;
    this.unlockButton = unlockButton;
  }
}
