/*
 * Holds the singer page's list and its swipe-to-refresh container as final fields, assigned once
 * by the subclass constructor from views already cast. The list is the first parameter and the
 * refresh container the second.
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
public abstract class FragmentSingerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView singerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentSingerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView singerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singerList = singerList;
    this.swipeRefresh = swipeRefresh;
  }
}
