/*
 * Holds direct references to the views of the song playback screen: album image, title texts, seek
 * bar, time labels, control images and the framed layouts near the top. A concrete subclass
 * locates and casts each view and passes it to the constructor, which stores it in a public final
 * field. The fields are assigned once and never change afterwards. The count of observed fields
 * and the root view go to the base ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.EqualRatioImageView;
import music.player.mp3.app.widget.TopBar;

/**
 * Abstract so that the lookup and rebind logic live in the subclass. Screen code works only with
 * these typed fields and needs no casts.
 */
public abstract class ActivityMuiscPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPlayList;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView equalizerImage;

  @NonNull
  public final ImageView loveStatusImage;

  @NonNull
  public final FrameLayout mrecAdLayout;

  @NonNull
  public final ImageView mrecClose;

  @NonNull
  public final FrameLayout mrecLayout;

  @NonNull
  public final EqualRatioImageView musicAlbumImage;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView nextPlay;

  @NonNull
  public final CardView optionsItemLayout;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final ImageView prePlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView songNameText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ImageView suijiImage;

  @NonNull
  public final ImageView takePicLayout;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ImageView xunhaunImage;

  /**
   * Parameters are in alphabetical field order, which differs from the order of the views in the
   * layout. Callers must pass each view in its matching position, because the constructor checks
   * nothing and stores whatever it receives.
   */
  public ActivityMuiscPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPlayList, TextView endTimeText, ImageView equalizerImage,
      ImageView loveStatusImage, FrameLayout mrecAdLayout, ImageView mrecClose,
      FrameLayout mrecLayout, EqualRatioImageView musicAlbumImage, TextView musicName,
      ImageView nextPlay, CardView optionsItemLayout, ImageView playPauseImage, ImageView prePlay,
      SeekBar seekBar, TextView songNameText, TextView startTimeText, ImageView suijiImage,
      ImageView takePicLayout, ImageView themeImage, TopBar topBar, ImageView xunhaunImage) {
    // Must precede the field assignments, since Java requires the super call first. The base class
    // therefore never sees these fields set during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayList = addPlayList;
    this.endTimeText = endTimeText;
    this.equalizerImage = equalizerImage;
    this.loveStatusImage = loveStatusImage;
    this.mrecAdLayout = mrecAdLayout;
    this.mrecClose = mrecClose;
    this.mrecLayout = mrecLayout;
    this.musicAlbumImage = musicAlbumImage;
    this.musicName = musicName;
    this.nextPlay = nextPlay;
    this.optionsItemLayout = optionsItemLayout;
    this.playPauseImage = playPauseImage;
    this.prePlay = prePlay;
    this.seekBar = seekBar;
    this.songNameText = songNameText;
    this.startTimeText = startTimeText;
    this.suijiImage = suijiImage;
    this.takePicLayout = takePicLayout;
    this.themeImage = themeImage;
    this.topBar = topBar;
    this.xunhaunImage = xunhaunImage;
  }
}
