/*
 * Bridges an ItemTouchHelper to a DragSwipeCallback. Vertical drags are reported as moves from the
 * source position to the target position, and sideways swipes as dismissals of the swiped
 * position. The callback decides whether a move is accepted and is responsible for changing the
 * data.
 */
package music.player.mp3.app.widget.itemtouch.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import drag.DragSwipeCallback;

/** Moves a dragged row up or down and dismisses a row swiped sideways, through the list's adapter. */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public final DragSwipeCallback adapter;

    public SimpleItemTouchHelperCallback(DragSwipeCallback adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed only up and down, and swipe only toward start or end, for every row.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // The return value comes from the callback. True tells ItemTouchHelper that the item moved
        // to the target position.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
