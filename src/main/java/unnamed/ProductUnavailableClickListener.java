/*
 * When a shopping-cart product is tapped, shows why its details can't be opened, using the
 * on-shelf flag and stock captured when the listener was built.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;

public class ProductUnavailableClickListener implements View.OnClickListener {
    public final boolean onShelf;
    public final long stock;
    public final OldShopCarAdapter adapter;

    public ProductUnavailableClickListener(OldShopCarAdapter adapter, boolean onShelf, long stock) {
        this.adapter = adapter;
        this.onShelf = onShelf;
        this.stock = stock;
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent: an off-shelf product with zero stock shows both toasts,
        // and a product on shelf with stock shows nothing. Stock of zero or below counts as none.
        if (!this.onShelf) {
            OldShopCarAdapter.getToastUtil(this.adapter).showToast(OldShopCarAdapter.getContext(this.adapter), OldShopCarAdapter.getContext(this.adapter).getString(R.string.gai_sahng_pin_yi_xia_jia_wu_fa_cha_kan_xiang_qing));
        }
        if (this.stock <= 0) {
            OldShopCarAdapter.getToastUtil(this.adapter).showToast(OldShopCarAdapter.getContext(this.adapter), OldShopCarAdapter.getContext(this.adapter).getString(R.string.gai_shang_pin_wu_huo_wu_fa_cha_kan_xiang_qing));
        }
    }
}
