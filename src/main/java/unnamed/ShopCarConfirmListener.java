package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import java.util.ArrayList;

/**
 * When the Dialog2 confirm button is pressed, removes the given items from the cart page and then
 * closes the dialog.
 */
public class ShopCarConfirmListener  implements Dialog2.ConfirmListener {
    public final ShopCarFragmentByPage page;
    /**
     * Raw list of items to remove, kept by reference as passed to the constructor.
     */
    public final ArrayList list;
    public final Dialog2 dialog;

    public ShopCarConfirmListener(ShopCarFragmentByPage page,ArrayList list,Dialog2 dialog   ) {
        this.page = page;
        this.list = list;
        this.dialog =dialog;
    }



    @Override
    public void onConfirm() {
        // Items are removed before the dismiss call.
        ShopCarFragmentByPage.removeSelectedItems(page, list);
        dialog.dismiss();
    }
}
