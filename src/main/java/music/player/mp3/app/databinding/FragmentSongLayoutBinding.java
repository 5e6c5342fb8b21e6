/*
 * Holds the song page's RecyclerView and SwipeRefreshLayout as final fields. The subclass
 * constructor sets them once, list argument first, so callers reach both views directly without a
 * lookup.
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
public abstract class FragmentSongLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView songList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentSongLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView songList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songList = songList;
    this.swipeRefresh = swipeRefresh;
  }
}
