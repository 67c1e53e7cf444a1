/* Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter (library not served here):
 * each row takes the layout registered for its item's type (addItemType); the
 * item type interface is MultiItemEntity. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW : mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
