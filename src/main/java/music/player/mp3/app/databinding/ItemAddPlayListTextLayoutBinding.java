/*
 * Holds the name TextView of one add-to-playlist row as a final field. The subclass constructor
 * sets it once, so row code reaches the label directly.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Text row of the add-to-playlist list.
 */
public abstract class ItemAddPlayListTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  public ItemAddPlayListTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
