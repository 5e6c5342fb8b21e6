/*
 * Binds the rating dialog layout. A static id table tells mapBindings which views to collect into
 * a slot array, and the constructor hands those slots to the parent's typed fields. A single
 * dirty-flag word tracks whether a binding pass is pending. invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings only clears it, because no expression reads any view or
 * variable.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class DialogRatingLayoutBindingImpl extends DialogRatingLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the cast positions in the constructor: ratingBar goes to slot 1,
    // which is passed on as the BaseRatingBar.
    sViewsWithIds.put(R.id.ratingBar, 1);
    sViewsWithIds.put(R.id.tipsText, 2);
    sViewsWithIds.put(R.id.submitCardLayout, 3);
    sViewsWithIds.put(R.id.submitText, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 covers slot 0 for the root plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.willy.ratingbar.BaseRatingBar) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit rather than clearing, so hasPendingBindings reports true until
        // executeBindings zeroes it.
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
