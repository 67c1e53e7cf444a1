// Confirm of the paged cart's "move to collection" dialog: closes it and collects the chosen goods.
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

public class FavoriteConfirmListener implements Dialog2.ConfirmListener {
    public final ShopCarFragmentByPage page;
    public final Dialog2 dialog;

    public FavoriteConfirmListener(ShopCarFragmentByPage page, Dialog2 dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        page.addToFavorite();
    }
}
