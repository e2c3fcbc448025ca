/*
 * ImageView that clips its drawn image to a rounded rectangle covering the whole view. The radius
 * is set in pixels through setRoundCorner, and a radius of zero or less draws normally.
 */
package com.example.samplebin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角ImageView：按setRoundCorner给的半径（px）裁掉四个角。
 */
public class CornerImageView extends AppCompatImageView {
    /**
     * Radius in pixels; it starts at 0, which means no clipping.
     */
    private int mRoundCorner;
    /**
     * The path and rect are reused on every draw rather than created anew each frame.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int roundCorner) {
        mRoundCorner = roundCorner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoundCorner > 0) {
            // Rebuilt on each draw so the clip follows changes in the view's size.
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.reset();
            mPath.addRoundRect(mRect, mRoundCorner, mRoundCorner, Path.Direction.CW);
            // The clip is set before super.onDraw, so only the image is rounded; the background is
            // drawn before onDraw and keeps square corners.
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }
}
