/*
 * Confirm handler for a Dialog2 shown on a ShopCarFragmentByPage. It closes the dialog first, then
 * hands the stored list to ShopCarFragmentByPage.handleConfirm for that page.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import java.util.ArrayList;

public class ShopCarDismissCallback implements Dialog2.ConfirmListener {
    public final ShopCarFragmentByPage page;
    public final Dialog2 dialog;
    public final ArrayList list;

    public ShopCarDismissCallback(ShopCarFragmentByPage page, Dialog2 dialog, ArrayList list) {
        this.page = page;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        ShopCarFragmentByPage.handleConfirm(page, list);
    }
}
