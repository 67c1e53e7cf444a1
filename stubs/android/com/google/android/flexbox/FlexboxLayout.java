/* Stand-in for flexbox's FlexboxLayout (library not served here): a ViewGroup that places its
   children left to right and wraps them into rows. */
package com.google.android.flexbox;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FlexLayoutParamsCreator;

/**
 * Always wraps children into rows, left to right, and reads no flex attributes; the library
 * follows flexDirection, flexWrap, justifyContent and alignItems, and by default does not wrap.
 */
public class FlexboxLayout extends ViewGroup {
    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = place(max, widthMeasureSpec, heightMeasureSpec, false);
        setMeasuredDimension(resolveSize(max == Integer.MAX_VALUE ? 0 : max, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, 0, 0, true);
    }

    /** Measures (or lays out) the children row by row; returns the height used. */
    private int place(int width, int wSpec, int hSpec, boolean layout) {
        int left = getPaddingLeft(), right = width - getPaddingRight();
        int x = left, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (!layout) measureChildWithMargins(child, wSpec, 0, hSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > left && x + w > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) child.layout(x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(new MarginLayoutParams(getContext(), attrs));
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p instanceof MarginLayoutParams ? (MarginLayoutParams) p : new MarginLayoutParams(p));
    }

    /** A child's size and margins; parcelable, so they can be saved and restored. */
    public static class LayoutParams extends MarginLayoutParams implements Parcelable {
        public static final Parcelable.Creator<LayoutParams> CREATOR = new FlexLayoutParamsCreator();

        /**
         * Unlike the library's LayoutParams, which also carry flex attributes such as order,
         * flexGrow, flexShrink and alignSelf, these hold and parcel only size and margins.
         */
        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Parcel in) {
            super(in.readInt(), in.readInt());
            setMargins(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(leftMargin);
            dest.writeInt(topMargin);
            dest.writeInt(rightMargin);
            dest.writeInt(bottomMargin);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
