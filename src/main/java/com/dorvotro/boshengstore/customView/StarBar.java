/*
 * Measures a five-star-wide row, draws each star from the current mark, and turns touch positions
 * into marks. Every mark, whether set in code or by touch, goes through setStarMark. That method
 * clamps and optionally rounds the mark, notifies the listener, and asks for a redraw.
 */
package com.dorvotro.boshengstore.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars filled up to the mark (0 to 5). When touchable, a tap or drag sets the mark
 * (whole stars with integer marks) and tells the listener.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private float starMark;
    private boolean touchable;
    private boolean integerMark;
    private OnStarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The side of one star's square in pixels, set from 16dp; at density 2 it is 32.
     */
    private final int size;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    public void setStarMark(float mark) {
        // Clamps the mark to 0..5, so -1 becomes 0 and 7 becomes 5.
        mark = Math.max(0, Math.min(COUNT, mark));
        // With integer marks on, values round up: 2.1 becomes 3. Calling setIntegerMark later does
        // not re-round a mark already stored.
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        if (listener != null) {
            // The listener fires on code-driven changes as well as touches.
            listener.onStarChange(starMark);
        }
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is five squares wide and one high; resolveSize then respects the
        // parent's limits.
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 2 pixels short of half the square, so the outline stays inside it.
        float r = size / 2f - 2;
        for (int i = 0; i < COUNT; i++) {
            // A star is drawn as a dot: full, part-filled (cut to the mark) or outlined.
            float cx = i * size + size / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFB300);
            canvas.drawCircle(cx, size / 2f, r, paint);
            // The filled fraction of star i: with a mark of 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5, and stars 3 and 4 get 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                paint.setStyle(Paint.Style.FILL);
                canvas.save();
                // The clip keeps only the left fill-fraction of the square, so half a fill paints
                // the left half of the dot.
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                canvas.drawCircle(cx, size / 2f, r, paint);
                // Restoring drops the clip before the next star is drawn.
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not touchable, the default View handling applies and the mark stays the same.
        if (!touchable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The x position in star units: x 80 with a size of 32 gives 2.5, which then goes
            // through clamping and rounding.
            setStarMark(event.getX() / size);
        }
        // Returning true keeps the gesture, so the MOVE events that follow arrive here.
        return true;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
