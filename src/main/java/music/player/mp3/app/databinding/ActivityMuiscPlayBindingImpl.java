/*
 * Builds the playback screen's binding from an inflated view tree. A static table assigns each
 * view resource id a slot in the array that mapBindings fills, and the constructor casts those
 * slots in the parent's parameter order. No binding variables or expressions exist, so rebinding
 * only moves a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it. Every method reads or writes the flag inside a block
 * synchronized on the binding.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityMuiscPlayBindingImpl extends ActivityMuiscPlayBinding {

  /**
   * Null because this layout pulls in no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps 21 ids to slots 1 through 21. Slot 0 is kept for the root layout, which has no entry
   * here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.themeImage, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.musicAlbumImage, 3);
    sViewsWithIds.put(R.id.mrec_ad_layout, 4);
    sViewsWithIds.put(R.id.mrec_layout, 5);
    sViewsWithIds.put(R.id.mrec_close, 6);
    sViewsWithIds.put(R.id.musicName, 7);
    sViewsWithIds.put(R.id.songNameText, 8);
    sViewsWithIds.put(R.id.optionsItemLayout, 9);
    sViewsWithIds.put(R.id.takePicLayout, 10);
    sViewsWithIds.put(R.id.loveStatusImage, 11);
    sViewsWithIds.put(R.id.addPlayList, 12);
    sViewsWithIds.put(R.id.equalizerImage, 13);
    sViewsWithIds.put(R.id.startTimeText, 14);
    sViewsWithIds.put(R.id.endTimeText, 15);
    sViewsWithIds.put(R.id.seekBar, 16);
    sViewsWithIds.put(R.id.xunhaunImage, 17);
    sViewsWithIds.put(R.id.prePlay, 18);
    sViewsWithIds.put(R.id.playPauseImage, 19);
    sViewsWithIds.put(R.id.nextPlay, 20);
    sViewsWithIds.put(R.id.suijiImage, 21);
  }
  // views
  @NonNull
  public final music.player.mp3.app.widget.FitsSystemFrameLayout rootLayout;

  public ActivityMuiscPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots cover the 21 table entries plus the root at slot 0. The filled array goes to the
    // three-argument constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ActivityMuiscPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the parent's parameters, not the slots. For example, addPlayList is
    // the first argument but reads slot 12, where R.id.addPlayList was mapped. A view whose type
    // differs from its cast throws ClassCastException. The 0 tells the base that no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (music.player.mp3.app.widget.EqualRatioImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.SeekBar) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (music.player.mp3.app.widget.TopBar) bindings[2]
        , (android.widget.ImageView) bindings[17]
        );
    // Slot 0 holds the root layout, the one view found without a table entry.
    this.rootLayout = (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0];
    // Comes before setRootTag. If root is this same view, setting the tag to null afterwards would
    // remove the binding that setRootTag stores.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view, so the library can later hand it back for that view.
    setRootTag(root);
    // Overwrites the all-ones value set by the field initializer with bit 0 and schedules the
    // first, empty, executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables that would need flags of
        // their own.
        mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends. It only schedules executeBindings, which then
    // clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any nonzero value, so it stays true until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set. The arguments are ignored and true is returned for every id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is ever registered, so no change can request a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since no view receives a computed value. hasPendingBindings then
    // reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
