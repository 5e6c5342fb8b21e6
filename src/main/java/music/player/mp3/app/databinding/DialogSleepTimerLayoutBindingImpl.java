/*
 * Builds the sleep-timer dialog binding. The static table gives each of eighteen ids a slot from 1
 * to 18 in layout order, and mapBindings fills a nineteen-slot array with slot 0 holding the root
 * LinearLayout. The constructor then reorders those slots into the parent's alphabetical parameter
 * list. One dirty-flag word tracks pending rebinds: invalidateAll sets it and schedules a pass,
 * and executeBindings clears it without touching any view.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class DialogSleepTimerLayoutBindingImpl extends DialogSleepTimerLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order of the dialog's rows: the switch first, then the off row, then each
    // duration row as text, countdown and check, ending with the custom row at 16 to 18.
    sViewsWithIds.put(R.id.timerSwitch, 1);
    sViewsWithIds.put(R.id.offText, 2);
    sViewsWithIds.put(R.id.offCheck, 3);
    sViewsWithIds.put(R.id.fifteenMinuteText, 4);
    sViewsWithIds.put(R.id.fifteenMinuteCountdown, 5);
    sViewsWithIds.put(R.id.fifteenMinuteCheck, 6);
    sViewsWithIds.put(R.id.thirtyMinuteText, 7);
    sViewsWithIds.put(R.id.thirtyMinuteCountdown, 8);
    sViewsWithIds.put(R.id.thirtyMinuteCheck, 9);
    sViewsWithIds.put(R.id.fortyFiveMinuteText, 10);
    sViewsWithIds.put(R.id.fortyFiveMinuteCountdown, 11);
    sViewsWithIds.put(R.id.fortyFiveMinuteCheck, 12);
    sViewsWithIds.put(R.id.sixtyMinuteText, 13);
    sViewsWithIds.put(R.id.sixtyMinuteCountdown, 14);
    sViewsWithIds.put(R.id.sixtyMinuteCheck, 15);
    sViewsWithIds.put(R.id.customText, 16);
    sViewsWithIds.put(R.id.customCountdown, 17);
    sViewsWithIds.put(R.id.customCheck, 18);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogSleepTimerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 19 is the eighteen table entries plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public DialogSleepTimerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the first parameter, customCheck, takes slot 18, and timerSwitch,
    // the last parameter, takes slot 1. Each cast names the view type that the slot's id must have
    // in the layout, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Switch) bindings[1]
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

  @Override
  public void executeBindings() {
    // Runs under the same lock as invalidateAll and hasPendingBindings, so a reader holding the
    // lock sees the cleared value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
