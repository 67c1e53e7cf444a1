/*
 * ScrollView that passes each change of its vertical scroll offset to one optional listener.
 */
package com.dorvotro.boshengstore.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class C_ScrollView extends ScrollView {
    public OnScrollListener listener;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only the new top offset t is passed on; the horizontal and old positions are
            // dropped.
            listener.onScroll(t);
        }
    }

    /**
     * A later call replaces the listener; null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }


    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public C_ScrollView(Context context) {
        super(context);
    }

    public C_ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public C_ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
