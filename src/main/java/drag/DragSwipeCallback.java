package drag;

/** A list that can move an item to another position and drop a swiped-away item. */
public interface DragSwipeCallback {

    /**
     * The result tells the caller whether the item actually moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
