/*
 * Dialog cancel callback that logs the cancellation and dismisses the dialog given at
 * construction.
 */
package unnamed;

public class CancelClickListener2 implements Dialog2.Callback {
    public final AddressHolder owner;
    public final Dialog2 dialog;

    public CancelClickListener2(AddressHolder owner, Dialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        Logger4.log("取消", "取消");
        dialog.dismiss();
    }
}
