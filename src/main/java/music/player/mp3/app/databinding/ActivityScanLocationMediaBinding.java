/*
 * Keeps fixed references to the scan screen's filterGroup, radarScanView, resultText,
 * startScanText and topBar. They are assigned once in the constructor, after the root and local
 * field count go to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.RadarScanView;
import music.player.mp3.app.widget.TopBar;

/**
 * Media scan screen: radar, result, minimum-length choice and start button.
 */
public abstract class ActivityScanLocationMediaBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadarScanView radarScanView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView startScanText;

  @NonNull
  public final TopBar topBar;

  /**
   * resultText and startScanText are both TextView, so the order of these two parameters is all
   * that keeps the two text views apart.
   */
  public ActivityScanLocationMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup filterGroup, RadarScanView radarScanView, TextView resultText,
      TextView startScanText, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.radarScanView = radarScanView;
    this.resultText = resultText;
    this.startScanText = startScanText;
    this.topBar = topBar;
  }
}
