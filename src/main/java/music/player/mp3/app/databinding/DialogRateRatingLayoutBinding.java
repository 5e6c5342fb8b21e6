/*
 * Holds the rate prompt's cancel and rate text views in final fields, assigned once by the
 * generated subclass, so callers can attach click handlers without id lookups.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Rate prompt dialog with its two buttons.
 */
public abstract class DialogRateRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView rateText;

  public DialogRateRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.rateText = rateText;
  }
}
