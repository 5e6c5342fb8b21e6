/*
 * Holds the folder page's RecyclerView and its SwipeRefreshLayout as final fields, set once by the
 * subclass constructor, so page code reaches both without a view lookup. The list parameter
 * precedes the refresh layout.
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
public abstract class FragmentFolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentFolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView folderRecyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderRecyclerView = folderRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
