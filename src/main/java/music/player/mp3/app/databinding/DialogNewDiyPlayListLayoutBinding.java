/*
 * Keeps the new playlist dialog's name input in a final field, set once by the generated subclass,
 * so the entered name can be read without a view lookup.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * New playlist dialog.
 */
public abstract class DialogNewDiyPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputNameEdit;

  public DialogNewDiyPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputNameEdit = inputNameEdit;
  }
}
