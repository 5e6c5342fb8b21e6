/*
 * Abstract binding for a search result section, holding final references to its list, its header
 * and empty-state containers, and its title text.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Search result section: the ad/referrer header row, or the titled list of one result kind.
 */
public abstract class ItemSearchListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is recyclerView, headerLayout, emptyLayout, titleText, and a subclass must
   * pass its views in exactly that order; the field count goes to ViewDataBinding unchanged.
   */
  public ItemSearchListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout headerLayout, LinearLayout emptyLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
  }
}
