/*
 * Adds a spacing offset before every item along the chosen orientation and one extra after the
 * item at index itemCount - 1. With spacing 8, itemCount 3 and VERTICAL, items 0 and 1 get top 8,
 * and item 2 gets top 8 plus bottom 8.
 */
package music.player.mp3.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing before every item of a list and after its last one. */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public Orientation orientation;
    /**
     * This must equal the adapter's item count, or the trailing gap lands on the wrong item or on
     * none.
     */
    public int itemCount;
    /**
     * Spacing stays 0, so no offsets are added, until setSpacing is called.
     */
    public int spacing;

    public ListItemDecoration(Orientation orientation, int itemCount) {
        this.orientation = orientation;
        this.itemCount = itemCount;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean last = parent.getChildAdapterPosition(view) == itemCount - 1;
        // Any orientation other than HORIZONTAL, including null, is spaced vertically.
        if (orientation == Orientation.HORIZONTAL) {
            outRect.left = spacing;
            outRect.right = last ? spacing : 0;
        } else {
            outRect.top = spacing;
            outRect.bottom = last ? spacing : 0;
        }
    }
}
