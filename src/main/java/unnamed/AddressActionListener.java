package unnamed;

import android.app.AlertDialog;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.Mine.adapter.AddAddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddAddressBean;

/**
 * The address form's two choice rows: onConfirm opens the city picker for the region row (its
 * pick reaches the screen's handler through PickerResultHandler), onCancel asks yes or no for the
 * default row.
 */
public class AddressActionListener implements AddAddressAdapter.AddressActionListener {
    public final EditAddressAvtivity activity;

    public AddressActionListener(EditAddressAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        EditAddressAvtivity.getPresenter(activity).setAddressPickerListener(new PickerResultHandler(this));
        EditAddressAvtivity.getPresenter(activity).showCityPicker();
    }

    @Override
    public void onCancel() {
        final String[] answers = {activity.getString(R.string.shi), activity.getString(R.string.fou)};
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.qing_xuan_ze_shi_fou_wei_mo_ren_di_zhi))
                .setItems(answers, (dialog, which) -> {
                    ((AddAddressBean) EditAddressAvtivity.getBeanList(activity).get(4)).setContent(answers[which]);
                    EditAddressAvtivity.getAddressAdapter(activity).notifyItemChanged(4);
                }).show();
    }
}
