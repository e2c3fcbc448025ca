/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package com.example.samplebin.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：每个item四周各留space的一半，相邻item之间正好是space。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This uses integer division. A space of 10 gives 5 per side and 10 between neighbours,
        // while 9 gives 4 per side and 8 between; the list's outer edges get only the half.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
