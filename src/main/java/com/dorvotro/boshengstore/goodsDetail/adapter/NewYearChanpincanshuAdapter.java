/*
 * Shows a new-year product's parameters as name and value rows, one per entry in the DataBean's
 * paramJson list, and logs both strings as each row binds.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.NewYearProductDetailsBean;

import unnamed.Logger4;

public class NewYearChanpincanshuAdapter extends CBaseRecyclerViewAdapter<NewYearProductDetailsBean.DataBean> {

    public NewYearChanpincanshuAdapter(Context context, NewYearProductDetailsBean.DataBean bean, int layoutId) {
        super(context, bean, layoutId);
    }

    @Override
    public void bindData(CBaseViewHolder holder, NewYearProductDetailsBean.DataBean bean, int position) {
        TextView title= (TextView) holder.getView(R.id.title);
        // Position indexes paramJson directly, so row 0 shows the first parameter's name and its
        // value.
        title.setText(bean.getParamJson().get(position).getName());
        TextView content= (TextView) holder.getView(R.id.content);
        content.setText(bean.getParamJson().get(position).getValue());
        Logger4.log("oqweuoqiwueqwe+1",bean.getParamJson().get(position).getName());
        Logger4.log("oqweuoqiwueqwe+2",bean.getParamJson().get(position).getValue());
    }

    @Override
    public int getDataCount(NewYearProductDetailsBean.DataBean bean) {
        // A null paramJson counts as zero rows instead of failing on a size call.
        return (bean.getParamJson()==null)?0:bean.getParamJson().size();
    }
}
