/*
 * Abstract binding for a folder row, keeping final references to two side-by-side containers, the
 * name and path texts, and the more-options image.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Folder row; the left row is the ad/referrer form.
 */
public abstract class ItemFolderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Views come already resolved from the generated subclass; the field count passes to
   * ViewDataBinding unchanged, and each view is stored as given.
   */
  public ItemFolderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, ImageView moreImage, TextView nameText, TextView pathText,
      LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.moreImage = moreImage;
    this.nameText = nameText;
    this.pathText = pathText;
    this.rightLayout = rightLayout;
  }
}
