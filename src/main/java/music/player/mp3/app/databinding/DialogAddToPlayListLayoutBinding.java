/*
 * Keeps the add-to-playlist dialog's single RecyclerView in a final field, set by the generated
 * subclass from the inflated layout, so code can attach an adapter without an id lookup.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Add-to-playlist dialog: the playlist list.
 */
public abstract class DialogAddToPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public DialogAddToPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
