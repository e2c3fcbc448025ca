package com.example.samplebin.view.recyclerviewHelper;

/**
 * Simple interface to notify interested {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}s about being
 * selected/released from dragging or swiping.
 */
public interface IItemTouchHelperViewHolder {

    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper} first registers an
     * item as being moved or swiped.<br/>
     * Implementations should update the item view to indicate it is active.
     */
    void onItemSelected();


    /**
     * Called when the {@link androidx.recyclerview.widget.ItemTouchHelper} has completed the
     * move or swipe gesture, and the active item state should be cleared.
     */
    void onItemClear();
}
