/*
 * Keeps a shopping-cart row's quantity in step with its edit field. After each edit the text is
 * turned into a number and the listener is told the old and new quantity. Then the row's bean and
 * the adapter's num cache at the holder's layout position are updated.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.ShopCarGoodsAdapter;
import com.dorvotro.boshengstore.bean.ShopCarBean;

public class QuantityTextWatcher implements TextWatcher {
    public final ShopCarGoodsAdapter adapter;
    public final BaseViewHolder holder;
    public final ShopCarBean.ProductListBean productBean;

    public QuantityTextWatcher(ShopCarGoodsAdapter adapter, BaseViewHolder holder, ShopCarBean.ProductListBean productBean) {
        this.adapter = adapter;
        this.holder = holder;
        this.productBean = productBean;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String num = s.toString();
        LogUtil.debug("debug_log__afterTextChanged:helper.getLayoutPosition()= %s", Integer.valueOf(this.holder.getLayoutPosition()));
        // Empty text counts as 1. A value of 100 or more is capped at 100, and the add icon
        // switches to cant_add_num_icon. Lower values, including 0, pass unchanged, so typing 250
        // stores 100.
        if (TextUtils.isEmpty(num)) {
            num = "1";
        } else if (Integer.parseInt(s.toString()) >= 100) {
            this.holder.setImageDrawable(R.id.item_shop_car_add, ContextCompat.getDrawable(ShopCarGoodsAdapter.getContext(this.adapter), R.drawable.cant_add_num_icon));
            num = "100";
        }
        // The old quantity is read before setNum below, so the listener receives the value from
        // before this edit.
        ShopCarGoodsAdapter.getListener(this.adapter).onGoodsChanged(((ShopCarBean.ProductListBean) this.adapter.getData().get(this.holder.getLayoutPosition())).getNum(), Integer.parseInt(num), this.productBean);
        ((ShopCarBean.ProductListBean) this.adapter.getData().get(this.holder.getLayoutPosition())).setNum(Integer.parseInt(num));
        ShopCarGoodsAdapter.getNumCache(this.adapter).put(this.holder.getLayoutPosition(), num);
    }
}
