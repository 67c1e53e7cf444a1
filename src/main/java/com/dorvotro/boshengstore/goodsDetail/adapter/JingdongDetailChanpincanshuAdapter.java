/*
 * Lists product parameters as name and value rows from a JingdongGoodsDetailBean.ResultBean, one
 * row per entry in its paramJson list, and logs both strings as each row binds.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.JingdongGoodsDetailBean;

import unnamed.Logger4;

public class JingdongDetailChanpincanshuAdapter extends CBaseRecyclerViewAdapter<JingdongGoodsDetailBean.ResultBean> {
    public JingdongGoodsDetailBean.ResultBean resultBean;
    public int position;
    public Context context10;
    /**
     * Stores the context and bean in its own fields as well as passing them to the base; the
     * position field receives the layoutId argument.
     */
    public JingdongDetailChanpincanshuAdapter( Context context, JingdongGoodsDetailBean.ResultBean bean, int layoutId) {
        super(context, bean, layoutId);
        this.context10=context;
        this.resultBean=bean;
        this.position=layoutId;
    }

    @Override
    public void bindData(CBaseViewHolder holder, JingdongGoodsDetailBean.ResultBean bean, int position) {
        TextView title= (TextView) holder.getView(R.id.title);
        title.setText(bean.getParamJson().get(position).getName());
        TextView content= (TextView) holder.getView(R.id.content);
        content.setText(bean.getParamJson().get(position).getValue());
        Logger4.log("oqweuoqiwueqwe+1",bean.getParamJson().get(position).getName());
        Logger4.log("oqweuoqiwueqwe+2",bean.getParamJson().get(position).getValue());
    }

    @Override
    public int getDataCount(JingdongGoodsDetailBean.ResultBean bean) {
        // Calls size on paramJson without a null check, so the bean passed in must carry a
        // non-null parameter list.
        return bean.getParamJson().size();
    }
}
