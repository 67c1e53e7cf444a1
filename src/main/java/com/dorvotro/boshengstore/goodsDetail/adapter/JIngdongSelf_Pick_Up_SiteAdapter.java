/*
 * Displays pick-up sites from one GetInfoBean, one row per entry in its data list, showing each
 * entry's name and address.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.GetInfoBean;

public class JIngdongSelf_Pick_Up_SiteAdapter extends CBaseRecyclerViewAdapter<GetInfoBean> {
    public  Context context9;
    public  int layoutId2;

    @Override
    public CBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates layoutId2 with context9 and registers the adapter itself as the click and
        // long-click listener on each row's root view.
        View view = LayoutInflater.from(context9).inflate(layoutId2, parent, false);
        CBaseViewHolder holder = new CBaseViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void bindData(CBaseViewHolder holder, GetInfoBean bean, int position) {
       TextView title= (TextView) holder.getView(R.id.title);
        // Appending an empty string turns the name into text, so a null name shows as the word
        // null.
        title.setText(bean.getData().get(position).getName()+"");
        TextView address= (TextView) holder.getView(R.id.address);
        address.setText(bean.getData().get(position).getAddress());
    }

    @Override
    public int getDataCount(GetInfoBean bean) {
        return bean.getData().size();
    }

    protected JIngdongSelf_Pick_Up_SiteAdapter() {
        super(null, null, 0);
    }
}
