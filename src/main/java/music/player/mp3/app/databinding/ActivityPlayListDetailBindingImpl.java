/*
 * Builds the playlist detail binding from an inflated view tree. A static id table tells
 * mapBindings which slot each view goes in, and the constructor casts those slots into the
 * parent's fields. Without binding variables, rebinding only sets and clears a dirty flag under a
 * lock on the binding.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityPlayListDetailBindingImpl extends ActivityPlayListDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids fill slots 1 to 7. Slot 0 is kept for the root layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.themeImage, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.playListNameText, 3);
    sViewsWithIds.put(R.id.numSongsText, 4);
    sViewsWithIds.put(R.id.totalTimeText, 5);
    sViewsWithIds.put(R.id.list, 6);
    sViewsWithIds.put(R.id.musicPlayView, 7);
  }
  // views
  @NonNull
  public final music.player.mp3.app.widget.FitsSystemFrameLayout rootLayout;

  public ActivityPlayListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the seven mapped views plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityPlayListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order, not slot order. For example, list comes first but reads slot
    // 6. A view of another type throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (music.player.mp3.app.widget.MusicPlayItemView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (music.player.mp3.app.widget.TopBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The root is the only view in slot 0 that has no id table entry.
    this.rootLayout = (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0];
    // Cleared before setRootTag, so the binding stored on root survives when root is this same
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Turns the all-ones initial flag into bit 0 and schedules the first executeBindings.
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
      // Pending whenever the flag is nonzero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing to set. Every call returns true and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, since the layout binds no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
