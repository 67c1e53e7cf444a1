/*
 * Dismisses the given Dialog2 when that dialog reports its action. It holds the dialog and the
 * owning page fragment.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class DismissCallback implements Dialog2.ActionListener {
    public final ShopCarFragmentByPage page;
    public final Dialog2 dialog;

    public DismissCallback(ShopCarFragmentByPage page, Dialog2 dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}
