/*
 * Generic RecyclerView adapter over a single data object; subclasses provide its item count and
 * binding. Every item view gets this adapter as its click and long-click listener. Binding tags
 * the view with its position so those callbacks can report it to the registered listeners.
 */
package com.dorvotro.boshengstore.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<CBaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    public int layoutId;
    public Context context;
    //存取接口对象
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener longItemClickListener;
    public T data;
    public boolean isClickable = true;

    public CBaseRecyclerViewAdapter(Context context, T data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(CBaseViewHolder holder, int i) {
        // The tag is rewritten on each bind, so a recycled view reports the position it was last
        // bound to.
        holder.itemView.setTag(i);
        bindData(holder, data, i);
    }

    @Override
    public int getItemCount() {
        // The count comes entirely from the subclass.
        return getDataCount(data);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is registered.
        if (itemClickListener != null) {
            itemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longItemClickListener != null) {
            longItemClickListener.onItemLongClick((Integer) v.getTag());
            // Returning true consumes the long press so no ordinary click follows it.
            return true;
        } else {
            return false;
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLongItemClickListener(OnItemLongClickListener longItemClickListener) {
        this.longItemClickListener = longItemClickListener;
    }

    @Override
    public CBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 将layoutId加载成一个view.并且传递到RecyclerView.ViewHolder
        // 返回ViewHolder,覆写onBindViewHolder方法来对ViewHolder实现绑定操作
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        CBaseViewHolder holder = new CBaseViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    /**
     * 子类必须实现
     */
    public abstract int getDataCount(T data);

    /**
     * 子类必须实现
     */
    public abstract void bindData(CBaseViewHolder viewHolder, T data, int position);

    /**
     * 注册监听点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 注册监听长按
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
