/*
 * Holds direct references to the views of the main screen layout, so callers can reach each view
 * without looking it up again. A concrete subclass finds the views, casts them and passes them to
 * the constructor. The constructor stores each view in a public final field that is set once and
 * never reassigned. The base ViewDataBinding keeps the binding component, the root view and the
 * count of observed local fields.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.duolingo.open.rtlviewpager.RtlViewPager;

import music.player.mp3.app.widget.MusicPlayItemView;
import music.player.mp3.app.widget.ReferrerBannerLayout;
import music.player.mp3.app.widget.TopBar;

/**
 * Abstract so that the subclass supplies the view lookup and the rebind logic, while screen code
 * depends only on these fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final ReferrerBannerLayout bannerLayout;

  @NonNull
  public final RadioButton bottom1;

  @NonNull
  public final RadioButton bottom2;

  @NonNull
  public final RadioButton bottom3;

  @NonNull
  public final RadioButton bottom4;

  @NonNull
  public final RadioButton bottom5;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout equalizerLayout;

  @NonNull
  public final LinearLayout freeDownLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final MusicPlayItemView musicPlayView;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final LinearLayout scanLocationMusicLayout;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Each view argument must already be the matching view from the inflated layout. The constructor
   * does no lookup or check of its own and stores every argument exactly as passed.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTitleText, ReferrerBannerLayout bannerLayout, RadioButton bottom1,
      RadioButton bottom2, RadioButton bottom3, RadioButton bottom4, RadioButton bottom5,
      LinearLayout contentLayout, DrawerLayout drawerLayout, LinearLayout equalizerLayout,
      LinearLayout freeDownLayout, LinearLayout languageLayout, MusicPlayItemView musicPlayView,
      RadioGroup rgMain, LinearLayout scanLocationMusicLayout, ImageView themeImage,
      LinearLayout themeLayout, TopBar topBar, RtlViewPager viewPager) {
    // Java requires the super call to come first, so the final fields below are assigned only
    // after base-class construction has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitleText = adTitleText;
    this.bannerLayout = bannerLayout;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.bottom4 = bottom4;
    this.bottom5 = bottom5;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.equalizerLayout = equalizerLayout;
    this.freeDownLayout = freeDownLayout;
    this.languageLayout = languageLayout;
    this.musicPlayView = musicPlayView;
    this.rgMain = rgMain;
    this.scanLocationMusicLayout = scanLocationMusicLayout;
    this.themeImage = themeImage;
    this.themeLayout = themeLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }
}
