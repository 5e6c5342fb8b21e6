/*
 * Builds the binding for the song action popup: mapBindings fills fourteen slots, the root from
 * its tag and thirteen views from the id table. The second constructor casts them into the
 * parent's fields before scheduling a rebind. No variables are bound, so the flag word guarded by
 * this object's monitor only tells whether that rebind has run.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class PopPlayListLayoutBindingImpl extends PopPlayListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.playLayout, 1);
        viewsWithIds.put(R.id.nextPlayLayout, 2);
        viewsWithIds.put(R.id.addQueueLayout, 3);
        viewsWithIds.put(R.id.addPlayListLayout, 4);
        viewsWithIds.put(R.id.musicInfoLayout, 5);
        viewsWithIds.put(R.id.redPointView, 6);
        viewsWithIds.put(R.id.setToRingtoneLayout, 7);
        viewsWithIds.put(R.id.ringtoneRedPointView, 8);
        viewsWithIds.put(R.id.renameLayout, 9);
        viewsWithIds.put(R.id.shareLayout, 10);
        viewsWithIds.put(R.id.deleteLayout, 11);
        viewsWithIds.put(R.id.delText, 12);
        viewsWithIds.put(R.id.removeLayout, 13);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PopPlayListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, with the root at 0 and the thirteen id entries at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public PopPlayListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 4, the view with id
        // addPlayListLayout, goes first, and slot 12, delText, goes third as the only TextView
        // cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (View) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            );
        // The root is kept only here, since the parent class declares no field for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks this object so the flag write cannot interleave with executeBindings clearing it
        // on another thread.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Always false: with no observable variables, no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
