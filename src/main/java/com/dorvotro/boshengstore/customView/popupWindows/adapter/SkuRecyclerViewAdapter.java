/*
 * Binds each SKU of a product to a text cell and styles it by selection and stock. The entry at
 * the bean's getSkuNum position is highlighted and reported to selectListener, out-of-stock
 * entries are dimmed, and the rest use the normal style. The item count is the size of the bean's
 * SKU list, so every bound position indexes that list.
 */
package com.dorvotro.boshengstore.customView.popupWindows.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;

// 商品详情 订制信息 sku

public class SkuRecyclerViewAdapter extends CBaseRecyclerViewAdapter<ProductDetailsBean> {

    /**
     * Reassigned on every bind, so it only holds the most recently bound cell.
     */
    public TextView skuTextView;
    public SkuSelectListener selectListener;
    public Context context;

    /**
     * context and selectListener are never set here. Both must be assigned before the first bind,
     * because bindData dereferences them.
     */
    protected SkuRecyclerViewAdapter() {
        super(null,null,0);
    }


    @Override
    public int getDataCount(ProductDetailsBean productDetailsBean) {
        return productDetailsBean.getDataByID().getSkuList().size()==0?0:productDetailsBean.getDataByID().getSkuList().size();
    }


    @Override
    public void bindData(CBaseViewHolder holder, ProductDetailsBean productDetailsBean, final int position) {
        skuTextView= holder.getView(R.id.sku_text);
        skuTextView.setText(productDetailsBean.getDataByID().getSkuList().get(position).getSkuAttributesValueName());

        Drawable bgSelected = context.getResources().getDrawable(R.drawable.c_bg8);
        Drawable bgSellNo = context.getResources().getDrawable(R.drawable.bg5);
        Drawable bgSell = context.getResources().getDrawable(R.drawable.c_bg11);

        if (position == productDetailsBean.getSkuNum()) {
            // The selected cell falls back to the sold-out style only when it is at position 0
            // with zero stock, and then onSkuSelected is not called. A selected cell at any other
            // position is highlighted whatever its stock.
            if (position==0 && 0 == Long.valueOf(productDetailsBean.getDataByID().getSkuList().get(position).getStock())){
                skuTextView.setTextColor(context.getResources().getColor(R.color.lightWhiteTextColorTheme));
                skuTextView.setBackground(bgSellNo);
            }else{
                skuTextView.setTextColor(context.getResources().getColor(R.color.yellowColorTheme));
                skuTextView.setBackground(bgSelected);
                // Runs on each bind of the selected cell, so binding it again reports the same
                // position again. Example: with getSkuNum 2 and stock 5, position 2 turns yellow
                // on c_bg8 and reports 2.
                selectListener.onSkuSelected(position);
            }
        } else {
            // Zero or negative stock counts as sold out for cells that are not selected.
            if (Long.valueOf(productDetailsBean.getDataByID().getSkuList().get(position).getStock()) <= 0) {
                skuTextView.setTextColor(context.getResources().getColor(R.color.lightWhiteTextColorTheme));
                skuTextView.setBackground(bgSellNo);
            } else {
                skuTextView.setTextColor(context.getResources().getColor(R.color.whiteTextColorTheme));
                skuTextView.setBackground(bgSell);
            }
        }
    }

    public interface SkuSelectListener {
        void onSkuSelected(int skuPosition);
    }


}
