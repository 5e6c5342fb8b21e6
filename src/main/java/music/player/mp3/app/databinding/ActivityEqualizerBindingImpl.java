/*
 * Turns the inflated equalizer layout into an ActivityEqualizerBinding. mapBindings finds each id
 * listed in sViewsWithIds and puts that view in the matching slot, and the second constructor
 * casts the slots into the parent's fields. The layout has no variables, so the dirty-flag methods
 * only record and clear that a rebind was asked for.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityEqualizerBindingImpl extends ActivityEqualizerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow layout order starting from 1, and slot 0 is the root, which is why
    // mapBindings gets an array size of 12 for these 11 ids. Adding a view needs a new entry here,
    // a larger size and a matching cast below.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.powerImage, 2);
    sViewsWithIds.put(R.id.seek1, 3);
    sViewsWithIds.put(R.id.seek2, 4);
    sViewsWithIds.put(R.id.seek3, 5);
    sViewsWithIds.put(R.id.seek4, 6);
    sViewsWithIds.put(R.id.seek5, 7);
    sViewsWithIds.put(R.id.bassBoostSeekBar, 8);
    sViewsWithIds.put(R.id.reverbRecycler, 9);
    sViewsWithIds.put(R.id.disableMask, 10);
    sViewsWithIds.put(R.id.boosteEntry, 11);
  }
  // views
  @NonNull
  public final music.player.mp3.app.widget.FitsSystemFrameLayout rootLayout;

  public ActivityEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments come in the parent's alphabetical parameter order, so each slot must be looked up
    // by its id. For example, seek1 was put at slot 3, so bindings[3] is the sixth argument and
    // lands in seek1, while bindings[8] comes first because bassBoostSeekBar sorts first.
    super(bindingComponent, root, 0
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[3]
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[4]
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[5]
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[6]
        , (music.player.mp3.app.widget.VerticalSeekBar) bindings[7]
        , (music.player.mp3.app.widget.TopBar) bindings[1]
        );
    this.rootLayout = (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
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
