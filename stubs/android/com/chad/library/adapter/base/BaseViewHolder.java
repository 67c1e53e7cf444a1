/* Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (library not served here): finds the
 * row's views by id and sets them; child views given to addOnClickListener report to the adapter's
 * child click listener. Short names (a, b, d) are the ones the app's callers use. */
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    // a(id): getView
    public <T extends View> T a(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    // a(id, text): setText
    public BaseViewHolder a(int viewId, CharSequence value) {
        return setText(viewId, value);
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    // d(id, color): setTextColor
    public BaseViewHolder d(int viewId, int color) {
        return setTextColor(viewId, color);
    }

    // a(id, color): setBackgroundColor
    public BaseViewHolder a(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    // b(id, res): setBackgroundRes
    public BaseViewHolder b(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    // a(id, drawable): setImageDrawable
    public BaseViewHolder a(int viewId, Drawable drawable) {
        return setImageDrawable(viewId, drawable);
    }

    // a(id, visible): setGone, shown or gone
    public BaseViewHolder a(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    // b(id, visible): setVisible, shown or invisible
    public BaseViewHolder b(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    // a(ids...): addOnClickListener, clicks on these child views go to the adapter's child listener
    public BaseViewHolder a(int... viewIds) {
        for (int id : viewIds) {
            getView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null && adapter.onItemChildClickListener != null && getLayoutPosition() >= 0) {
                        adapter.onItemChildClickListener.onItemChildClick(adapter, v, getLayoutPosition());
                    }
                }
            });
        }
        return this;
    }
}
