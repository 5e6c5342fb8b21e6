/*
 * Connects the song list item layout to its typed binding: mapBindings fills eight slots from the
 * view tree, and the array constructor casts them into the parent's fields, clears lookup tags and
 * marks the binding dirty. The only state is a flag word guarded by the object's monitor; nothing
 * is bound, so a rebind just clears it.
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

import music.player.mp3.app.widget.NativeAdLayout;
import music.player.mp3.play.mplayer.R;

public class ItemSongListLayoutBindingImpl extends ItemSongListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view ids and their slots in the bindings array
        viewsWithIds.put(R.id.music_info_layout, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.songNameText, 4);
        viewsWithIds.put(R.id.authorText, 5);
        viewsWithIds.put(R.id.moreImage, 6);
        viewsWithIds.put(R.id.music_native_layout, 7);
    }

    public ItemSongListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and leftLayout in 0 and 1 by tag, and six more from the id table;
        // the ad container with id music_native_layout is slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public ItemSongListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root becomes musicInfoLayout and the view with id music_info_layout, slot 2, becomes
        // rightLayout; a view of a class other than the cast fails construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (NativeAdLayout) bindings[7]
            , (TextView) bindings[4]
            );
        this.musicInfoLayout.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both writing and reading the flag lock this object, so a rebind finishing on one thread
        // and a check on another see a consistent value.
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
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
