/* Stand-in for the Android-PickerView WheelView (library not served here): a vertical wheel of
   text items. Dragging scrolls it, a fling runs unnamed.WheelFlingTask on a timer, and when the
   wheel stops it settles on the nearest item. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.WheelFlingTask;

/**
 * The library's wheel gets its items from setAdapter and reports the chosen one to an
 * OnItemSelectedListener; this stub has neither, so its item list stays empty and onDraw draws
 * nothing.
 */
public class WheelView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Timer timer = new Timer();
    private TimerTask future;
    private float totalScrollY;
    private int initPosition;
    private boolean loop;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Message 2000 snaps to the nearest item at once here, where the library's wheel starts an
        // animated smooth scroll for it.
        if (msg.what == 2000) settle();
        invalidate();
        return true;
    });
    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                totalScrollY += dy;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                cancelFuture();
                future = new WheelFlingTask(WheelView.this, vy);
                timer.schedule(future, 0, 5);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) cancelFuture();
        gestures.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && future == null) {
            settle();
            invalidate();
        }
        return true;
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    private void settle() {
        float h = getItemHeight();
        int index = Math.round(totalScrollY / h);
        if (!loop) index = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, index));
        totalScrollY = index * h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getItemsCount();
        if (n == 0) return;
        float h = getItemHeight();
        int first = (int) Math.floor(totalScrollY / h) + initPosition;
        for (int i = first - 3; i <= first + 4; i++) {
            int k = loop ? ((i % n) + n) % n : i;
            if (k < 0 || k >= n) continue;
            float y = getHeight() / 2f + (i - initPosition) * h - totalScrollY + paint.getTextSize() / 3;
            canvas.drawText(items.get(k), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return paint.getTextSize() * 2;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }
}
