/*
 * Builds the volume popup binding: mapBindings fills two slots, the root by its tag and the seek
 * bar by its id. The second constructor passes the seek bar to the parent and keeps the root as
 * rootLayout. A dirty flag marks the rebind scheduled at creation, and the rebind only clears it.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.app.widget.VerticalSeekBar;
import music.player.mp3.play.mplayer.R;

public class PopVolumeAdjustLayoutBindingImpl extends PopVolumeAdjustLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.verticalSeekBar, 1);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PopVolumeAdjustLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the view with id verticalSeekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public PopVolumeAdjustLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to VerticalSeekBar requires the layout's view at that id to be of that class.
        super(bindingComponent, root, 0
            , (VerticalSeekBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag once the view is held in rootLayout.
        this.rootLayout.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field, so no rebind is triggered this way.
        return false;
    }

}
