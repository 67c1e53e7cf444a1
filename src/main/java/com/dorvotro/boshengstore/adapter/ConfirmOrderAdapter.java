/*
 * Renders one confirm-order section per shop from a map holding "shopName" and a product "list".
 * convert totals price times quantity with BigDecimal, shows the shop name and subtotal, attaches
 * a fresh RemarkTextWatcher to the remark field, and fills a nested RecyclerView through a
 * ConfirmOrderChildAdapter. remarkListener is set by setRemarkListener and read back by the static
 * getRemarkListener.
 */
package com.dorvotro.boshengstore.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ShopCarBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import unnamed.RemarkTextWatcher;

public class ConfirmOrderAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public RemarkChangeListener remarkListener = null;

    public ConfirmOrderAdapter() {
        super(R.layout.item_confirm_order);
    }

    public static RemarkChangeListener getRemarkListener(ConfirmOrderAdapter adapter) {
        return adapter.remarkListener;
    }

    @Override
    public void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Unchecked cast: the "list" entry must hold ProductListBean items, and a missing list
        // throws in the loop.
        List<ShopCarBean.ProductListBean> productList = (List<ShopCarBean.ProductListBean>) item.get("list");
        String subtotal = "0.00";
        for (ShopCarBean.ProductListBean pd : productList) {
            BigDecimal book1 = new BigDecimal(pd.getProductPrice());
            BigDecimal book2 = new BigDecimal("" + pd.getNum());
            String price = book1.multiply(book2).toString();
            BigDecimal book3 = new BigDecimal(subtotal);
            BigDecimal book4 = new BigDecimal(price);
            // The running total stays a string and is re-parsed on each pass; price 12.5 times 2
            // gives 25.0, and "0.00" plus that gives "25.00", since the sum keeps the larger
            // scale.
            subtotal = book3.add(book4).toString();
        }

        helper.setText(R.id.item_confirm_order_shopName, item.get("shopName").toString())
                .setText(R.id.item_confirm_order_subtotal, mContext.getString(R.string.huo_bi_fu_hao) + subtotal);
        EditText remarkView = (EditText) helper.getView(R.id.activity_confirm_order_remark);
        // Rows are recycled, so the watcher from an earlier bind is taken off first; otherwise it
        // would still fire for this field alongside the new one.
        if (remarkView.getTag() instanceof RemarkTextWatcher) {
            remarkView.removeTextChangedListener((RemarkTextWatcher) remarkView.getTag());
        }
        RemarkTextWatcher remarkWatcher = new RemarkTextWatcher(this, helper);
        remarkView.addTextChangedListener(remarkWatcher);
        remarkView.setTag(remarkWatcher);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new child adapter are made on every bind.
        LinearLayoutManager ll = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(ll);
        ConfirmOrderChildAdapter adapter = new ConfirmOrderChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(productList);
    }

    public void setRemarkListener(RemarkChangeListener listener) {
        this.remarkListener = listener;
    }

    public interface RemarkChangeListener {
        public void onRemarkChanged(String remark, int position);
    }
}
