/*
 * Binds the views of a search list item layout to typed fields. One constructor fills a slot array
 * from the inflated view tree, and the other casts those slots into fields, handing most of them
 * to the parent class. No variables or expressions are bound, so the dirty flag only records that
 * a rebind is pending. invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.player.mp3.play.mplayer.R;

public class ItemSearchListLayoutBindingImpl extends ItemSearchListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slot indexes for mapBindings; slots not listed here are filled from the
     * views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.search_info_layout, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.list, 4);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ItemSearchListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 and 1 are the root and header layout found by tag, 2 to 4 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout or construction fails with a
     * ClassCastException, and the slots passed up must follow the parent constructor's parameter
     * order.
     */
    public ItemSearchListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 1 before the
     * constructor returns.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
