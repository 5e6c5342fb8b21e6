/*
 * Base binding for the navigation header layout; it exposes no views and only forwards its
 * arguments to the parent.
 */
package music.player.mp3.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
