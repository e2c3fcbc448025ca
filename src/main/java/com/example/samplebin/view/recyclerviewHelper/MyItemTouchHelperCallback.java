/*
 * Links ItemTouchHelper gestures to the list's adapter and view holders. A vertical drag becomes
 * an onItemMove call with the two holders' adapter positions, and a rightward swipe becomes
 * onItemDismiss. Holders that implement IItemTouchHelperViewHolder are told when a gesture starts
 * and again after it ends. Long-press dragging is off, so a drag begins only when
 * ItemTouchHelper.startDrag is called.
 */
package com.example.samplebin.view.recyclerviewHelper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Gets every move and dismissal; set once in the constructor.
     */
    private IItemTouchHelperAdapter mAdapter;

    public MyItemTouchHelperCallback(IItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // makeMovementFlags packs both direction sets into one int, so horizontal drags and left
        // swipes are never offered.
        final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlag = ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        // Returning true tells ItemTouchHelper the move was accepted, so the adapter must already
        // have reordered its data.
        mAdapter.onItemMove(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is not checked because RIGHT is the only swipe direction allowed.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;//若想实现长按拖拽效果 可在这里返回true
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only drag or swipe states mark the holder as active; IDLE comes when a gesture ends, and
        // clearView handles that.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof IItemTouchHelperViewHolder) {
                IItemTouchHelperViewHolder itemViewHolder =
                        (IItemTouchHelperViewHolder) viewHolder;
                //拖动或滑动时 调用该holder的方法
                itemViewHolder.onItemSelected();
            }
        }


        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base cleanup runs first, then the holder drops its active look.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof IItemTouchHelperViewHolder) {
            IItemTouchHelperViewHolder itemViewHolder = (IItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
