/*
 * View holder that caches findViewById results by id in a SparseArray, so repeated lookups on a
 * bound item skip the tree search.
 */
package com.dorvotro.boshengstore.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import unnamed.Logger4;

public class CBaseViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> views;

    public CBaseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    //实现根据id快速获取这个view
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A missing id stores null, so that lookup repeats the next time.
            views.put(id, view);
        }
        Logger4.log("asdasdasd", "asdasd");
        return (T) view;
    }
}
