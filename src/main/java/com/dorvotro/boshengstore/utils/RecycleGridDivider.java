/*
 * Offsets the items of a GridLayoutManager-driven RecyclerView so that neighbouring cells are
 * spacing pixels apart and later rows sit spacing pixels below earlier ones. No offset is added on
 * the outer left, right, top or bottom edges.
 */
package com.dorvotro.boshengstore.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    public Paint paint;
    public int spacing;
    public int color;

    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int spacing) {
        this(spacing, 0);
    }

    public RecycleGridDivider(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;
        this.initPaint();
    }

    /**
     * The paint is built once, in the constructor, so later changes to the public color or spacing
     * fields do not reach it.
     */
    public final void initPaint() {
        this.paint = new Paint(1);
        this.paint.setColor(this.color);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth((float)this.spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast fails for any other layout manager. Columns come from index modulo span count,
        // so every item is counted as one span wide.
        GridLayoutManager gridLayoutManager =  ((GridLayoutManager)parent.getLayoutManager());
        parent.getChildCount();
        int rowCount = gridLayoutManager.getSpanCount();
        int index = parent.getChildAdapterPosition(view);
        // Only the first span-count positions get no top offset.
        if (index < rowCount) {
            //第一行
            int column = index % rowCount;
            if (column == 0) {
                //第一排第一个
                outRect.set(0, 0, this.spacing - this.spacing / rowCount, 0);
            } else if (column == rowCount - 1) {
                //第一排最后一个
                outRect.set(column * this.spacing / rowCount, 0, 0, 0);
            } else {
                // Using left = column*spacing/n and right = spacing-(column+1)*spacing/n makes
                // each pair of neighbours add up to spacing. For example, with spacing 10 and n 3,
                // the (left, right) offsets are (0,7), (3,4) and (6,0), giving gaps of 7+3 and
                // 4+6.
                outRect.set(column * this.spacing / rowCount, 0, this.spacing - (column + 1) * this.spacing / rowCount, 0);
            }
        } else {
            //其他行
            int column = index % rowCount;
            if (column == 0) {
                outRect.set(0, this.spacing, this.spacing - this.spacing / rowCount, 0);
            } else if (column == rowCount - 1) {
                outRect.set(column * this.spacing / rowCount, this.spacing, 0, 0);
            } else {
                outRect.set(column * this.spacing / rowCount, this.spacing, this.spacing - (column + 1) * this.spacing / rowCount, 0);
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
