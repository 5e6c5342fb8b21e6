/*
 * Abstract binding for a language row, keeping final references to its name text and the radio
 * button that marks the current choice.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Language row with its selected mark.
 */
public abstract class ItemLanguageSupportListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioButton selectedRadio;

  /**
   * Stores the two views found by the generated subclass.
   */
  public ItemLanguageSupportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RadioButton selectedRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.selectedRadio = selectedRadio;
  }
}
