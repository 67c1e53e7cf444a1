/*
 * Answers whether a touch at a point lands where nothing can scroll in a given direction, by
 * walking from a view down through the visible child under the point. canScrollUpAt returns false
 * as soon as a visible view on that path can scroll up or a child tagged "fixed" is hit, and true
 * otherwise. canScrollAt does the same for downward scrolling but stops descending at views that
 * ScrollViewUtils treats as scrollable. The point is moved into each child's coordinates before
 * recursion and moved back after, so the caller's PointF ends unchanged.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class ScrollChecker {
    public static boolean canScrollUpAt(@NonNull View view, PointF globalPaddingPoint) {
        // A view that can scroll up blocks only while it is VISIBLE.
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // A view with no children to descend into, or a missing point, ends the walk with true.
        if (!(view instanceof ViewGroup)) {
            return true;
        }
        if(globalPaddingPoint == null) return true;
        ViewGroup vg = (ViewGroup) view;
        int count = vg.getChildCount();
        PointF childPaddingPoint = new PointF();
        // Children are tried from last to first, so the child drawn on top wins when siblings
        // overlap; only the first hit is followed.
        while (count > 0) {
            View child = vg.getChildAt(count-1);
            if (isPointInChild(vg, child, globalPaddingPoint.x, globalPaddingPoint.y, childPaddingPoint)) {
                if ("fixed".equals(child.getTag())) {
                    return false;
                }
                // The point is shifted into the child's coordinates for the recursive call, and
                // the shift is undone so the shared point is restored before returning.
                globalPaddingPoint.offset(childPaddingPoint.x, childPaddingPoint.y);
                boolean result = canScrollUpAt(child, globalPaddingPoint);
                globalPaddingPoint.offset(-childPaddingPoint.x, -childPaddingPoint.y);
                return result;
            }
            count--;
        }
        // A point that lies on no visible child ends the walk with true.
        return true;
    }

    public static boolean canScrollUp(@NonNull View v) {
        // Before API 14, an AbsListView counts as scrolled when its first visible item is past 0
        // or its first child's top is above the top padding; other views use scrollY. From API 14,
        // canScrollVertically(-1) asks about the upward direction.
        if (Build.VERSION.SDK_INT < 14) {
            if (v instanceof AbsListView) {
                AbsListView absListView = (AbsListView) v;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                        || absListView.getChildAt(0)
                        .getTop() < v.getPaddingTop());
            } else {
                return v.getScrollY() > 0;
            }
        } else {
            return v.canScrollVertically(-1);
        }
    }

    /**
     * @param globalPaddingPoint 触摸点相对 view 的坐标，可为 null
     * @param direction 为 true 时，未命中子 view 也返回 true，不再检查 view 能否向上滚动
     */
    public static boolean canScrollAt(@NonNull View view, PointF globalPaddingPoint, boolean direction) {
        boolean endDown = canScrollDown(view);
        if(endDown && view.getVisibility() == View.VISIBLE) return false;
        // Descent needs a point and a view that ScrollViewUtils does not treat as scrollable;
        // otherwise the view itself is the leaf.
        if(view instanceof ViewGroup && (globalPaddingPoint != null && !ScrollViewUtils.isScrollableView(view))) {
            ViewGroup vg = (ViewGroup)view;
            int count = vg.getChildCount();
            PointF childPaddingPoint = new PointF();
            // Unlike canScrollUpAt, children are tried first to last, so the earliest child
            // containing the point is followed.
            for (int index = 0; index < count; index++){
                View child = vg.getChildAt(index);
                if(isPointInChild(vg, child, globalPaddingPoint.x, globalPaddingPoint.y, childPaddingPoint)) {
                    if ("fixed".equals(child.getTag())) return false;
                    globalPaddingPoint.offset(childPaddingPoint.x, childPaddingPoint.y);
                    boolean result = canScrollAt(child, globalPaddingPoint, direction);
                    globalPaddingPoint.offset(-childPaddingPoint.x, -childPaddingPoint.y);
                    return result;
                }
            }
        }
        // At the leaf, direction true gives true; otherwise the answer is whether the leaf can
        // scroll up.
        return direction ? true : canScrollUp(view);
    }

    public static boolean canScrollDown(@NonNull View v) {
        if (Build.VERSION.SDK_INT < 14) {
            if (v instanceof AbsListView) {
                AbsListView absListView = (AbsListView) v;
                int count = absListView.getChildCount();
                return count > 0
                        && (absListView.getLastVisiblePosition() < absListView.getCount() - 1
                        || absListView.getChildAt(count - 1).getBottom() > v.getHeight() - v.getPaddingBottom());
            } else {
                return v.getScrollY() < 0;
            }
        } else {
            // A positive direction asks about scrolling down.
            return v.canScrollVertically(1);
        }
    }

    public static boolean isPointInChild(@NonNull View vg, @NonNull View child, float tapX, float tapY,
                                         PointF cachePaddingPoint) {
        // INVISIBLE and GONE children are never hit.
        if(child.getVisibility() != View.VISIBLE) return false;
        float[] point = new float[]{tapX, tapY};
        // Adding the parent's scroll and subtracting the child's left and top converts
        // parent-local coordinates to child-local ones. For example, tap (150, 300), parent
        // scrollY 100 and a child at left 50, top 350 give (100, 50). Child translation and scale
        // are not taken into account.
        point[0] += vg.getScrollX() - child.getLeft();
        point[1] += vg.getScrollY() - child.getTop();
        boolean isInChild = point[0] >= 0 && point[1] >= 0 && point[0] < child.getWidth() && point[1] < child.getHeight();
        // The stored offset is the shift from parent to child coordinates, which is (-50, 50) in
        // the example above.
        if (isInChild && (cachePaddingPoint != null))
            cachePaddingPoint.set(point[0] - tapX, point[1] - tapY);
        return isInChild;
    }
}
