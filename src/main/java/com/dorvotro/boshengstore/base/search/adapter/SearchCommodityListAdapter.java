/*
 * Binds search-result rows from price strings. Each row shows the current and original price, both
 * cut to two decimals, or a "no price" string when a price is empty. The struck-through old price
 * is shown only when it is above the current one.
 */
package com.dorvotro.boshengstore.base.search.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.SearchBean;

import java.math.BigDecimal;

import com.bumptech.glide.Glide;

public class SearchCommodityListAdapter extends BaseQuickAdapter<SearchBean.ProductSearchListBean, BaseViewHolder> {

    public SearchCommodityListAdapter() {
        // Uses the category list row layout, so the view ids below are those of
        // adapter_classify_list.
        super(R.layout.adapter_classify_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchBean.ProductSearchListBean item) {

        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.adapter_classify_list_icon));
        helper.setText(R.id.adapter_classify_list_name, item.getWareName());
        // ROUND_DOWN cuts extra digits instead of rounding them: "12.349" becomes "¥12.34", and
        // "12" becomes "¥12.00".
        helper.setText(R.id.adapter_classify_list_price, TextUtils.isEmpty(item.getPrice()) ? mContext.getString(R.string.zan_wu_jia_ge) : "¥" +
                new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_DOWN));
        helper.setText(R.id.adapter_classify_list_oldPrice, TextUtils.isEmpty(item.getOriginalPrice()) ? mContext.getString(R.string.zan_wu_jia_ge) : "¥" +
                new BigDecimal(item.getOriginalPrice()).setScale(2, BigDecimal.ROUND_DOWN));
        // setGone makes the view visible only when the condition holds. Original "59.9" with price
        // "49.9" shows both old-price views, while equal prices or a missing value hide them.
        helper.setGone(R.id.textView8, !TextUtils.isEmpty(item.getOriginalPrice()) && !TextUtils.isEmpty(item.getPrice())
                && Double.valueOf(item.getOriginalPrice()).doubleValue() > Double.valueOf(item.getPrice()).doubleValue());
        helper.setGone(R.id.adapter_classify_list_oldPrice, !TextUtils.isEmpty(item.getOriginalPrice()) && !TextUtils.isEmpty(item.getPrice())
                && Double.valueOf(item.getOriginalPrice()).doubleValue() > Double.valueOf(item.getPrice()).doubleValue());
        TextView textlinethrough = (TextView) helper.getView(R.id.textView8);
        TextView textlinethrough2 = (TextView) helper.getView(R.id.adapter_classify_list_oldPrice);
        // The strike-through flag is set on both views for every row, whether or not they are
        // visible.
        textlinethrough.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textlinethrough2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
