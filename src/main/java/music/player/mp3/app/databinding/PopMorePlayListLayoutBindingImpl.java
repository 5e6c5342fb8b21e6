/*
 * Builds the binding for a popup with four menu rows and three indicator views: mapBindings
 * collects eight views, one by the root tag and seven by id, and the second constructor casts them
 * in the parent's parameter order. A single flag word marks a pending rebind; it is set on
 * creation and cleared when the rebind runs.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class PopMorePlayListLayoutBindingImpl extends PopMorePlayListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.equalizerText, 1);
        viewsWithIds.put(R.id.ringtoneLayout, 2);
        viewsWithIds.put(R.id.ringtoneRedPointView, 3);
        viewsWithIds.put(R.id.sleepTimerLayout, 4);
        viewsWithIds.put(R.id.sleepRedPointView, 5);
        viewsWithIds.put(R.id.musicInfoLayout, 6);
        viewsWithIds.put(R.id.redPointView, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PopMorePlayListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven id entries at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public PopMorePlayListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 6 goes second as
        // musicInfoLayout and slot 7 third as redPointView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any earlier flag value is replaced by 1, never combined with it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public void executeBindings() {
        // No view changes here; clearing the flag is the whole rebind.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
