/*
 * Abstract binding for the mini player bar, keeping final references to the cover and play/pause
 * images, the elapsed-time and title texts, and the progress bar so callers update them without
 * view lookups.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Mini player bar: progress, cover, title, time and the play controls.
 */
public abstract class ItemMusicPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView songTitle;

  /**
   * Stores the views the generated subclass resolved; the field count passes straight to
   * ViewDataBinding.
   */
  public ItemMusicPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView playPauseImage, TextView playTime, ProgressBar progressBar,
      TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playPauseImage = playPauseImage;
    this.playTime = playTime;
    this.progressBar = progressBar;
    this.songTitle = songTitle;
  }
}
