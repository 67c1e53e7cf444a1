/*
 * Renders a product's SKU names as chips. The chip whose index matches the bean's SKU number is
 * styled as selected, and every other chip as unselected.
 */
package com.dorvotro.boshengstore.goodsDetail.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.NewYearProductDetailsBean;

public class NewYearProductDetailSku_Adapter extends CBaseRecyclerViewAdapter<NewYearProductDetailsBean> {

    public Context context11;
    /**
     * Overwritten on every bind, so it only points at the most recently bound chip.
     */
    public TextView skuTextView;

    /**
     * Context.getDrawable needs API level 21, hence the annotation. Both branches set background
     * and text color because row views are reused, and a chip once drawn as selected would
     * otherwise keep that look. For example, with getSkuNum returning 1, chip 1 gets the selected
     * style and chips 0 and 2 the unselected one.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bindData(CBaseViewHolder holder, NewYearProductDetailsBean bean, int position) {
        skuTextView= (TextView) holder.getView(R.id.content);
        skuTextView.setText(bean.getData().getSkuList().get(position).getName());
        if(position==bean.getSkuNum()){
            skuTextView.setBackground(context11.getDrawable(R.drawable.c_jingdong_sku_item_xuanzhong_bg));
            skuTextView.setTextColor(context11.getResources().getColor(R.color.lightYellowBtnTheme));
        }else {
            skuTextView.setBackground(context11.getDrawable(R.drawable.c_jingdong_sku_item_weixuanzhong_bg));
            skuTextView.setTextColor(context11.getResources().getColor(R.color.blackTextColorTheme));
        }
    }

    public NewYearProductDetailSku_Adapter(Context context, NewYearProductDetailsBean bean, int layoutId) {
        super(context, bean, layoutId);
        this.context11=context;
    }

    @Override
    public int getDataCount(NewYearProductDetailsBean bean) {
        // A missing bean, data object or SKU list gives zero rows; three SKUs give three rows.
        if(bean==null)return 0;
        if(bean.getData()==null)return 0;
        if(bean.getData().getSkuList()==null)return 0;
        // A single SKU is not offered as a choice
        if(1==bean.getData().getSkuList().size()) return 0;
        return bean.getData().getSkuList().size();
    }
}
