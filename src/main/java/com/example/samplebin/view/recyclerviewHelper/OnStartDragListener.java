package com.example.samplebin.view.recyclerviewHelper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for initiating a drag and drop operation on a {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}.
 * In the {@link OnStartDragListener#onStartDrag(RecyclerView.ViewHolder)}
 * call {@link androidx.recyclerview.widget.ItemTouchHelper#startDrag(RecyclerView.ViewHolder)}.
 */
public interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
