/*
 * Holds direct references to the views of a detail list screen: header image, title and count
 * texts, a nested scroll view and a RecyclerView list. Unlike the other screen bindings, the root
 * FitsSystemFrameLayout is a field here too, passed in with the other views. A subclass supplies
 * every view through the constructor, which stores each one in a public final field.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.app.widget.FitsSystemFrameLayout;
import music.player.mp3.app.widget.MusicPlayItemView;
import music.player.mp3.app.widget.TopBar;

public abstract class ActivityPackageDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView imageArtUriView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MusicPlayItemView musicPlayView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView numSongsText;

  @NonNull
  public final LinearLayout playAllLayout;

  /**
   * Set from the root slot by the subclass, so the subclass declares no root field of its own.
   */
  @NonNull
  public final FitsSystemFrameLayout rootLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBar topBar;

  /**
   * Arguments are taken in alphabetical field order and stored unchecked. Callers must supply each
   * view in its matching position.
   */
  public ActivityPackageDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage, ImageView imageArtUriView, RecyclerView list,
      MusicPlayItemView musicPlayView, NestedScrollView nestedScrollView, TextView numSongsText,
      LinearLayout playAllLayout, FitsSystemFrameLayout rootLayout, TextView sizeText,
      ImageView themeImage, TextView title, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.imageArtUriView = imageArtUriView;
    this.list = list;
    this.musicPlayView = musicPlayView;
    this.nestedScrollView = nestedScrollView;
    this.numSongsText = numSongsText;
    this.playAllLayout = playAllLayout;
    this.rootLayout = rootLayout;
    this.sizeText = sizeText;
    this.themeImage = themeImage;
    this.title = title;
    this.topBar = topBar;
  }
}
