package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.adapter.ShopCarGoodsAdapter;
import com.dorvotro.boshengstore.customView.LastInputEditText;

/**
 * A tap on a cart line's quantity shows the cursor there for typing a number.
 */
public class CartNumClickListener implements View.OnClickListener {
    public final ShopCarGoodsAdapter adapter;
    public final LastInputEditText numInput;

    public CartNumClickListener(ShopCarGoodsAdapter adapter, LastInputEditText numInput) {
        this.adapter = adapter;
        this.numInput = numInput;
    }

    @Override
    public void onClick(View v) {
        numInput.setCursorVisible(true);
    }
}
