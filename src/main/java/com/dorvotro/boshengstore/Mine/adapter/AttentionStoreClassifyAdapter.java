/*
 * Shows store categories as sections. Each row gets its name from the bean and a nested two-column
 * grid of that row's child categories, backed by AttentionStoreClassifyAdapter_Adapter. Clicks in
 * the grid go to a StoreCategoryClickListener built with this adapter, the bean and the outer row
 * position.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.AttentionStoreClassifyBean;

import java.util.List;

import unnamed.StoreCategoryClickListener;

public class AttentionStoreClassifyAdapter extends CBaseRecyclerViewAdapter<AttentionStoreClassifyBean> {

    /**
     * titleView and itemRecyclerView refer to the most recently bound row.
     */
    public Context context3;
    public TextView titleView;
    public RecyclerView itemRecyclerView;


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    数据源
     * @param layout  item布局
     */
    public AttentionStoreClassifyAdapter(Context context, AttentionStoreClassifyBean data, int layout) {
        super(context, data, layout);
        this.context3 = context;
    }


    @Override
    public void bindData(CBaseViewHolder holder, AttentionStoreClassifyBean data, int pos) {
        titleView = holder.getView(R.id.title);
        itemRecyclerView = holder.getView(R.id.item_recyclerView);
        titleView.setText(data.getDatas().get(pos).getName());

        // Each row's inner grid is given that row's own child categories.
        CBaseRecyclerViewAdapter<List<AttentionStoreClassifyBean.DatasBean.ChildStoreCategoryListBean>> adapter =
                new AttentionStoreClassifyAdapter_Adapter(
                context3,data.getDatas().get(pos).getChildStoreCategoryList(),R.layout.attentionstoreclassify_item_item);

        // A new grid layout manager and inner adapter are made on each bind, replacing whatever a
        // recycled row held before.
        GridLayoutManager layoutManager = new GridLayoutManager(context3,2);
        itemRecyclerView.setLayoutManager(layoutManager);
        itemRecyclerView.setAdapter(adapter);

        // The inner listener carries the outer pos, so a cell click arrives with its parent row.
        adapter.setItemClickListener(new StoreCategoryClickListener(this,data, pos));

    }

    @Override
    public int getDataCount(AttentionStoreClassifyBean data) {
        // One section per entry in getDatas().
        return data.getDatas().size();
    }

    /**
     * Returns the same list that the rows are drawn from.
     */
    public List<AttentionStoreClassifyBean.DatasBean> getDatas() {
        return data.getDatas();
    }

    public static Context getContext(AttentionStoreClassifyAdapter attentionStoreClassifyAdapter) {
        return attentionStoreClassifyAdapter.context3;
    }
}
