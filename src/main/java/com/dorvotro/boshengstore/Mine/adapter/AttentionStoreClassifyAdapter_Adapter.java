/*
 * Fills the inner grid of a category section. There is one cell per child category in the list,
 * and each cell shows the category's name in its title view. Cells are counted by the list size,
 * so an empty child list gives an empty grid.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.AttentionStoreClassifyBean;

import java.util.List;

public class AttentionStoreClassifyAdapter_Adapter extends CBaseRecyclerViewAdapter<List<AttentionStoreClassifyBean.DatasBean.ChildStoreCategoryListBean> >{

    /**
     * Refers to the title view of the last-bound cell.
     */
    public TextView nameView;

    /**
     * 构造方法
     *  @param context 上下文
     * @param data    数据源
     * @param layout  item布局
     */
    public AttentionStoreClassifyAdapter_Adapter(Context context, List<AttentionStoreClassifyBean.DatasBean.ChildStoreCategoryListBean> data, int layout) {
        super(context, data, layout);
    }

    @Override
    public void bindData(CBaseViewHolder holder, List<AttentionStoreClassifyBean.DatasBean.ChildStoreCategoryListBean> data, int pos) {
        nameView = holder.getView(R.id.title);
        // pos indexes the child list this adapter was built with, not the outer category list.
        nameView.setText(data.get(pos).getName());
    }

    @Override
    public int getDataCount(List<AttentionStoreClassifyBean.DatasBean.ChildStoreCategoryListBean> data) {
        return data.size();
    }
}
