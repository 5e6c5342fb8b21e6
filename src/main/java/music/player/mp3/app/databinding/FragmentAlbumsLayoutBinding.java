/*
 * Holds the albums page's list and its swipe-to-refresh container as final fields, assigned once
 * from the subclass constructor. The list is passed before the refresh layout, matching
 * alphabetical field order.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Tab page: a refreshable list.
 */
public abstract class FragmentAlbumsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentAlbumsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumsList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsList = albumsList;
    this.swipeRefresh = swipeRefresh;
  }
}
