/*
 * Gives the star rating dialog typed access to its rating bar, the submit card and its text, and
 * the tips text. The generated subclass's constructor stores each of these in a final field.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.BaseRatingBar;

/**
 * Star rating dialog.
 */
public abstract class DialogRatingLayoutBinding extends ViewDataBinding {
  /**
   * BaseRatingBar comes from the ratingbar library imported above, not from the platform.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final CardView submitCardLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipsText;

  public DialogRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRatingBar ratingBar, CardView submitCardLayout, TextView submitText, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.submitCardLayout = submitCardLayout;
    this.submitText = submitText;
    this.tipsText = tipsText;
  }
}
