/*
 * Holds direct references to the views of a playlist detail screen: the name, song count and total
 * time texts, the song list, a play item view and the top bar. A subclass passes the views to the
 * constructor, which stores each in a public final field assigned once.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.app.widget.MusicPlayItemView;
import music.player.mp3.app.widget.TopBar;

public abstract class ActivityPlayListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MusicPlayItemView musicPlayView;

  @NonNull
  public final TextView numSongsText;

  @NonNull
  public final TextView playListNameText;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView totalTimeText;

  /**
   * The seven views are taken in alphabetical field order and stored exactly as given, without any
   * check.
   */
  public ActivityPlayListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, MusicPlayItemView musicPlayView,
      TextView numSongsText, TextView playListNameText, ImageView themeImage, TopBar topBar,
      TextView totalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.musicPlayView = musicPlayView;
    this.numSongsText = numSongsText;
    this.playListNameText = playListNameText;
    this.themeImage = themeImage;
    this.topBar = topBar;
    this.totalTimeText = totalTimeText;
  }
}
