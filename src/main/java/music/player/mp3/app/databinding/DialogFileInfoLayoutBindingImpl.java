/*
 * Binds the file info layout, which has eight mapped views and no variables. mapBindings fills a
 * nine-slot array, and the constructor passes slots 1 to 8 to the parent in its field order,
 * keeping slot 0 as the root LinearLayout. It then stores this binding on the root and requests
 * one rebind that only clears the dirty flag.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class DialogFileInfoLayoutBindingImpl extends DialogFileInfoLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow layout order, from nameText at 1 to commentText at 8; the size 9 adds the root
    // at 0.
    sViewsWithIds.put(R.id.nameText, 1);
    sViewsWithIds.put(R.id.singerText, 2);
    sViewsWithIds.put(R.id.albumText, 3);
    sViewsWithIds.put(R.id.durationText, 4);
    sViewsWithIds.put(R.id.pathText, 5);
    sViewsWithIds.put(R.id.pathLabel, 6);
    sViewsWithIds.put(R.id.genreText, 7);
    sViewsWithIds.put(R.id.commentText, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogFileInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogFileInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field order differs from slot order: albumText is slot 3, commentText 8, durationText 4,
    // genreText 7, nameText 1, pathLabel 6, pathText 5 and singerText 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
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

  /**
   * Without bound expressions, a rebind only sets mDirtyFlags to 0, ending the pending state.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
