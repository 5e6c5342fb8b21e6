/*
 * Builds the singer list item binding from an inflated view tree: mapBindings collects seven views
 * into an array, the second constructor casts them into the parent's fields, then a rebind is
 * requested. With no bound variables, the dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it without changing any view.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ItemSingerListLayoutBindingImpl extends ItemSingerListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.singer_info_layout, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.singerNameText, 4);
        viewsWithIds.put(R.id.numSongsText, 5);
        viewsWithIds.put(R.id.moreImage, 6);
    }

    public ItemSingerListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root and 1 is found by its binding tag, while 2 to 6 come from the
        // id table; for example, the view with id moreImage lands in slot 6 and becomes moreImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ItemSingerListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes singerInfoLayout, while the view with id singer_info_layout,
        // slot 2, is passed as rightLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.singerInfoLayout.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it at once; the library skips a request while
        // one is already pending, so several invalidations cause one rebind.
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
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
