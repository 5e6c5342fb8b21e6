/*
 * Holds the playlist page's diyPlayList RecyclerView and its SwipeRefreshLayout as final fields.
 * The subclass constructor supplies both already cast, list first, and nothing reassigns them
 * afterwards, so callers may keep a reference to either view.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Playlists tab: the fixed entries above the user playlists.
 */
public abstract class FragmentPlayListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView diyPlayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView diyPlayList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyPlayList = diyPlayList;
    this.swipeRefresh = swipeRefresh;
  }
}
