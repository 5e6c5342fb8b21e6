/*
 * Holds the delete confirmation dialog's name text view in a final field, assigned once by the
 * generated subclass, so callers can set the shown name directly.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Delete confirmation dialog.
 */
public abstract class DialogDeleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView delNameText;

  public DialogDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delNameText = delNameText;
  }
}
