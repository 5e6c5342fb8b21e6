/*
 * Abstract binding for a reverb preset chip, holding final references to its card and to the name
 * text inside it.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Reverb preset chip.
 */
public abstract class ItemReverbValueListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView itemNameText;

  /**
   * Stores the two views the generated subclass resolved.
   */
  public ItemReverbValueListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCard, TextView itemNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCard = itemCard;
    this.itemNameText = itemNameText;
  }
}
