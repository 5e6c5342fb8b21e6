/*
 * Keeps final typed references to the views of a song list item, including a NativeAdLayout slot,
 * so list code can reach each view directly; a subclass locates the views and supplies them
 * through the single constructor in its fixed parameter order.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.NativeAdLayout;

public abstract class ItemSongListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout musicInfoLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final NativeAdLayout musicNativeLayout;

  @NonNull
  public final TextView songNameText;

  /**
   * The parent receives the component, root and local field count first; the eight views are then
   * stored in fields that cannot change afterwards.
   */
  public ItemSongListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ImageView image, FrameLayout musicInfoLayout, ImageView moreImage,
      LinearLayout leftLayout, LinearLayout rightLayout, NativeAdLayout musicNativeLayout,
      TextView songNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.image = image;
    this.musicInfoLayout = musicInfoLayout;
    this.moreImage = moreImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.musicNativeLayout = musicNativeLayout;
    this.songNameText = songNameText;
  }
}
