// The paged cart's "edit"/"done" title button: edit mode shows delete and collect instead of settle.
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class EditToggleListener implements View.OnClickListener {
    public final ShopCarFragmentByPage page;

    public EditToggleListener(ShopCarFragmentByPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // 0 becomes 1, and any non-zero value becomes 0.
        page.editFlag = 0 == page.editFlag ? 1 : 0;
        boolean editing = 1 == page.editFlag;
        // The title button reads "done" while editing and "edit" otherwise.
        page.titleRightText.setText(page.getString(editing ? R.string.wan_cheng : R.string.bian_ji));
        page.deleteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        page.favoriteButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        page.checkoutButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        // With no cart data yet, only the buttons change. Otherwise initSelection and then
        // onDataChanged are called with the cart bean, in that order, so the list follows the new
        // mode.
        if (page.shopCarBean != null) {
            page.initSelection(page.shopCarBean);
            page.onDataChanged(page.shopCarBean);
        }
    }
}
