package unnamed;

/**
 * After a delete: the list is shown again, or the empty view when none is left.
 */
public class AddressRemovedRunnable implements Runnable {
    public final AddressActionHandler handler;

    public AddressRemovedRunnable(AddressActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity.showAddressList(handler.activity, handler.addressBean);
    }
}
