/*
 * Builds the detail list screen's binding from an inflated view tree. A static table gives each
 * view resource id a slot, mapBindings fills an array with the views found, and the constructor
 * casts the slots, including the root at slot 0, into the parent's fields. With no binding
 * variables, rebinding only sets and clears a dirty flag inside blocks synchronized on the
 * binding.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityPackageDetailListBindingImpl extends ActivityPackageDetailListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers 11 views in slots 1 to 11. The root layout takes slot 0 without an entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.themeImage, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.imageArtUriView, 4);
    sViewsWithIds.put(R.id.cameraImage, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.numSongsText, 7);
    sViewsWithIds.put(R.id.playAllLayout, 8);
    sViewsWithIds.put(R.id.sizeText, 9);
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.musicPlayView, 11);
  }

  public ActivityPackageDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots hold the 11 mapped views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityPackageDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order. For example, cameraImage reads slot 5, and the
    // root in slot 0 is passed as the eighth argument, rootLayout. A mismatched view type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (music.player.mp3.app.widget.MusicPlayItemView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (music.player.mp3.app.widget.TopBar) bindings[2]
        );
    // Uses the rootLayout field inherited from the parent. It is already assigned here, because
    // the super call above stored it. It must run before setRootTag when root is the same view.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view, so the library can find it from that view.
    setRootTag(root);
    // Replaces the initializer's all-ones flag with bit 0 and schedules a first executeBindings
    // pass.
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
      // Any nonzero flag, including the initial all-ones value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the arguments are ignored and true is returned.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag only, since no view gets a computed value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
