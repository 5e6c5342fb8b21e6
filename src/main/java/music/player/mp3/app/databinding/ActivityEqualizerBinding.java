/*
 * Holds typed references to the equalizer screen's eleven named views. The constructor fixes them
 * once, so screen code reaches them without lookups, while the root and the local field count go
 * on to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.app.widget.TopBar;
import music.player.mp3.app.widget.VerticalSeekBar;

/**
 * Equalizer screen: power switch, five band bars, bass boost, reverb presets and the booste entry.
 */
public abstract class ActivityEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar bassBoostSeekBar;

  @NonNull
  public final View boosteEntry;

  @NonNull
  public final View disableMask;

  @NonNull
  public final ImageView powerImage;

  @NonNull
  public final RecyclerView reverbRecycler;

  @NonNull
  public final VerticalSeekBar seek1;

  @NonNull
  public final VerticalSeekBar seek2;

  @NonNull
  public final VerticalSeekBar seek3;

  @NonNull
  public final VerticalSeekBar seek4;

  @NonNull
  public final VerticalSeekBar seek5;

  @NonNull
  public final TopBar titleBar;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, and a subclass must
   * pass its views in exactly this order. The five VerticalSeekBar band arguments share a type, so
   * swapping two of them still compiles but puts one band's bar on another band's field.
   */
  public ActivityEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar bassBoostSeekBar, View boosteEntry, View disableMask, ImageView powerImage,
      RecyclerView reverbRecycler, VerticalSeekBar seek1, VerticalSeekBar seek2,
      VerticalSeekBar seek3, VerticalSeekBar seek4, VerticalSeekBar seek5, TopBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassBoostSeekBar = bassBoostSeekBar;
    this.boosteEntry = boosteEntry;
    this.disableMask = disableMask;
    this.powerImage = powerImage;
    this.reverbRecycler = reverbRecycler;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.seek4 = seek4;
    this.seek5 = seek5;
    this.titleBar = titleBar;
  }
}
