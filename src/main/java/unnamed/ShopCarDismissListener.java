/*
 * Dialog action handler for the shopping cart page; its action dismisses the Dialog2 passed in at
 * construction.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class ShopCarDismissListener implements Dialog2.OnActionListener {

    public final Dialog2 dialog;
    public final ShopCarFragmentByPage page;

    public ShopCarDismissListener(ShopCarFragmentByPage p, Dialog2 dialog2) {
        page = p;
        dialog = dialog2;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}
