/*
 * Creates the scan screen binding from an inflated view. mapBindings places the root at slot 0 and
 * the five mapped views at slots 1 to 5 of a six-slot array, and the second constructor casts each
 * slot into the parent's field. It then asks for a rebind, which only clears the dirty flag.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityScanLocationMediaBindingImpl extends ActivityScanLocationMediaBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slots are topBar 1, radarScanView 2, resultText 3, filterGroup 4 and startScanText 5,
    // and the size 6 given to mapBindings is these five plus the root.
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.radarScanView, 2);
    sViewsWithIds.put(R.id.resultText, 3);
    sViewsWithIds.put(R.id.filterGroup, 4);
    sViewsWithIds.put(R.id.startScanText, 5);
  }
  // views
  @NonNull
  public final music.player.mp3.app.widget.FitsSystemFrameLayout rootLayout;

  public ActivityScanLocationMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityScanLocationMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // filterGroup comes first in the parent's alphabetical list and was given slot 4, so
    // bindings[4] is passed first; resultText and startScanText, both TextView, come from slots 3
    // and 5.
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[4]
        , (music.player.mp3.app.widget.RadarScanView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (music.player.mp3.app.widget.TopBar) bindings[1]
        );
    this.rootLayout = (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
