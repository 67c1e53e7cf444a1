/*
 * Reports zero rows for any bean and binds nothing, so a list using it stays empty; the protected
 * constructor hands a null context, a null bean and layout id 0 to the base.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.JingdongGoodsDetailBean;

public class JingdongGoodsDetailImageADapter extends CBaseRecyclerViewAdapter<JingdongGoodsDetailBean> {

    @Override
    public void bindData(CBaseViewHolder holder, JingdongGoodsDetailBean bean, int position) {
    }


    @Override
    public int getDataCount(JingdongGoodsDetailBean bean) {
        return 0;
    }

    protected JingdongGoodsDetailImageADapter() {
        super(null, null, 0);
    }
}
