/*
 * Creates the theme choice item binding: mapBindings fills five slots, slot 0 from the root tag
 * and 1 to 4 from view ids, then the second constructor casts them into the parent's fields and
 * its own rootLayout. A dirty flag with no bound variables tracks whether a rebind is still
 * pending.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ItemThemeSelectLayoutBindingImpl extends ItemThemeSelectLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.selectedSideView, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.play_ad_mark, 3);
        viewsWithIds.put(R.id.selectedImage, 4);
    }
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 1; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemThemeSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot but the root comes from the id table, so the count 5 is one root plus four
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ItemThemeSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[1]
            );
        // Cast to LinearLayout, so the layout's root must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after fields and tags are set, so the scheduled rebind sees a finished
        // binding.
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
            // Returns true from invalidateAll until executeBindings runs.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
