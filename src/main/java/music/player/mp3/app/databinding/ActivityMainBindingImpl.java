/*
 * Builds the main screen's binding from an inflated view tree. A static table maps each view
 * resource id to a slot, the library's mapBindings fills an array with the views it finds, and the
 * constructor casts each slot to its type and hands it to the abstract parent. The layout has no
 * binding variables, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Each of these methods touches the flag inside a block synchronized on the binding.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are indexes into the array that mapBindings returns. Slot 0 is left out because
   * it holds the root layout, so the 19 ids fill slots 1 to 19.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.themeImage, 1);
    sViewsWithIds.put(R.id.drawerLayuout, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.topBar, 4);
    sViewsWithIds.put(R.id.banner_layout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.musicPlayView, 7);
    sViewsWithIds.put(R.id.rg_main, 8);
    sViewsWithIds.put(R.id.bottom1, 9);
    sViewsWithIds.put(R.id.bottom2, 10);
    sViewsWithIds.put(R.id.bottom3, 11);
    sViewsWithIds.put(R.id.bottom4, 12);
    sViewsWithIds.put(R.id.bottom5, 13);
    sViewsWithIds.put(R.id.scanLocationMusicLayout, 14);
    sViewsWithIds.put(R.id.equalizerLayout, 15);
    sViewsWithIds.put(R.id.themeLayout, 16);
    sViewsWithIds.put(R.id.languageLayout, 17);
    sViewsWithIds.put(R.id.free_down_layout, 18);
    sViewsWithIds.put(R.id.ad_title_text, 19);
  }
  // views
  @NonNull
  public final music.player.mp3.app.widget.FitsSystemFrameLayout rootLayout;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 20 slots, the 19 ids in the table plus the root in slot 0, and forwards the filled
    // array to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so each cast
    // picks its slot by id. For example, adTitleText comes first but reads slot 19, the slot
    // R.id.ad_title_text maps to, and slot 2 from R.id.drawerLayuout is cast to DrawerLayout. A
    // view whose type differs from its cast throws ClassCastException here. Passing 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (music.player.mp3.app.widget.ReferrerBannerLayout) bindings[5]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (music.player.mp3.app.widget.MusicPlayItemView) bindings[7]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (music.player.mp3.app.widget.TopBar) bindings[4]
        , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[6]
        );
    // Slot 0 is the root layout, the one view with no entry in the id table.
    this.rootLayout = (music.player.mp3.app.widget.FitsSystemFrameLayout) bindings[0];
    // Runs before setRootTag. When root is this same view, the reverse order would erase the tag
    // that setRootTag stores.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so the library can later return it for that view.
    setRootTag(root);
    // The field initializer set mDirtyFlags to all ones after the super call returned. This call
    // replaces that with a single bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, because the layout has no variables to mark separately.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, and it is called
    // only after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout defines no variables, so the id and the value are ignored and every call returns
    // true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, since no view takes a value from an expression. Afterwards
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
