/*
 * Exposes the referrer sheet's close icon, app icon, install button and two text lines as typed
 * final fields. The generated subclass fills them once, after finding the views in the inflated
 * tree.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Booste referrer sheet: close icon, app icon, texts and install button.
 */
public abstract class BoosteReferrerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order, and the subclass maps its lookup slots onto them.
   */
  public BoosteReferrerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView icon, TextView installButton, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.icon = icon;
    this.installButton = installButton;
    this.subTitle = subTitle;
    this.title = title;
  }
}
