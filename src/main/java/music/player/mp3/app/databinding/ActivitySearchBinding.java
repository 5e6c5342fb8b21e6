/*
 * Keeps fixed references to the search screen's result list and input field, set once and passed
 * with the root to ViewDataBinding.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Search screen: input field above the result sections.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;

  /**
   * The list comes before the input in this parameter order, though the input takes the earlier
   * slot in the layout.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchInput = searchInput;
  }
}
