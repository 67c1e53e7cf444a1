/*
 * Lists goods in a popup with a checkmark on the selected rows. Selection lives in a map from
 * layout position to a flag, which the caller supplies and clears. convert copies that flag into
 * each item, so the bean matches the checkmark shown.
 */
package com.dorvotro.boshengstore.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.GoodsBean;

import java.util.Map;

import com.bumptech.glide.Glide;

/**
 * 商品弹窗里的商品列表
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean.DatasBean, BaseViewHolder> {


    //选中效果的map
    public Map<Integer, Boolean> checkedMap;

    public GoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Safe to call before any map has been set; it then does nothing.
     */
    public void clearChecked() {
        if (checkedMap != null) {
            checkedMap.clear();
        }
    }

    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsBean.DatasBean item) {

        // The checkmark shows only when the position has an entry and it is true. convert reads
        // checkedMap without a null check, so the map must be set before rows are bound.
        helper.getView(R.id.adapter_goods_pop_check).setVisibility(checkedMap.containsKey(helper.getLayoutPosition())
                && checkedMap.get(helper.getLayoutPosition()) ? View.VISIBLE : View.INVISIBLE);

        // A position with no entry counts as unchecked, and the item is updated to match.
        item.setCheck(checkedMap.containsKey(helper.getLayoutPosition()) ? checkedMap.get(helper.getLayoutPosition()) : false);

        //商品图片地址
        String str = item.getAlbumPics();
        // Only the first comma-separated picture is used; a string with no comma is used whole.
        String[] strArr = str.split(",");

        //商品图片
        Glide.with(mContext.getApplicationContext()).load(strArr[0]).into((ImageView) helper.getView(R.id.adapter_goods_pop_icon));

        //商品名字
        helper.setText(R.id.adapter_goods_pop_name, item.getProductName());

        //商品价格
        helper.setText(R.id.adapter_goods_pop_price, "¥" + String.format("%.2f", item.getPrice() /100d));
    }
}
