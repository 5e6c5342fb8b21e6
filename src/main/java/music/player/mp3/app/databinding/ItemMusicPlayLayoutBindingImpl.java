/*
 * Concrete binding for the mini player bar. The static id table assigns five child views to slots,
 * mapBindings collects them from the inflated root, and the constructor casts each slot for the
 * parent. Nothing is bound through expressions, so a rebind just clears the dirty flag.
 */
package music.player.mp3.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.player.mp3.play.mplayer.R;

public class ItemMusicPlayLayoutBindingImpl extends ItemMusicPlayLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids take slots 1 to 5 in put order, with the root at slot 0, giving an array of 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progressBar, 1);
        viewsWithIds.put(R.id.coverImage, 2);
        viewsWithIds.put(R.id.songTitle, 3);
        viewsWithIds.put(R.id.playTime, 4);
        viewsWithIds.put(R.id.playPauseImage, 5);
    }
    /**
     * All bits set: the binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemMusicPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public ItemMusicPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: progressBar is slot 1 but
        // the fourth argument, and coverImage, slot 2, comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so the framework can recover this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it inline.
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
        return true;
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
