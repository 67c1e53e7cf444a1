/*
 * Item decoration that leaves dividerHeight pixels below every item and paints dividers with a
 * Drawable, a Paint, or both. onDraw chooses by orientation: VERTICAL draws horizontal bars under
 * each visible child, and any other value draws vertical bars to each child's right. Both draw
 * methods clip to the content area when the RecyclerView clips to its padding. Both leave the last
 * visible child without a divider.
 */
package com.dorvotro.boshengstore.customView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * divider and paint work independently: each non-null one is drawn for every bar, so with both
     * set two layers are painted.
     */
    public Drawable divider;
    public Paint paint;
    public int orientation;

    /**
     * Thickness in pixels, used as the bottom item offset and as the bar thickness in both
     * orientations.
     */
    public int dividerHeight;

    // Draws a divider below each child except the last one
    public final void drawHorizontal(Canvas c, RecyclerView recyclerView) {
        // save and restore bracket the clipRect so the clip does not affect drawing after this
        // decoration.
        c.save();
        final int left, right;
        // When clipping to padding, bars run only between the left and right padding; otherwise
        // they span the full width.
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            c.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }

        final int childCount = recyclerView.getChildCount();

        // With zero or one visible child the loop does not run and nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = recyclerView.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin and follows its translationY; for
            // example, bottom 200, margin 8, translation 0 and dividerHeight 2 give a bar from 208
            // to 210.
            int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            int bottom2 = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom2);
                divider.draw(c);
            }
            if (paint != null) {
                // The Paint rectangle is shifted 5 pixels left at both ends, so left 0 and right
                // 1080 draw from -5 to 1075.
                c.drawRect(left - 5.0F, top, right - 5.0F, bottom2, paint);
            }
        }
        c.restore();
    }

    // Draws a divider to the right of each child except the last one
    public final void drawVertical(Canvas c, RecyclerView recyclerView) {
        c.save();
        final int top, bottom;
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            c.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = recyclerView.getHeight();
        }

        final int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount - 1; i++) {
            final View child = recyclerView.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts right of the child's right margin and follows its translationX, for
            // example right 300, margin 4 and dividerHeight 2 give 304 to 306.
            int left = child.getRight() + params.rightMargin
                    + Math.round(ViewCompat.getTranslationX(child));
            int right2 = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right2, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                // As in drawHorizontal, the Paint rectangle sits 5 pixels left of the Drawable
                // bounds.
                c.drawRect(left - 5.0F, top, right2 - 5.0F, bottom, paint);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets dividerHeight below it and no other offset,
        // whatever the orientation.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL selects the divider drawn below each child, in the gap getItemOffsets leaves,
        // and any other value selects the one drawn to the right.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

}
