/*
 * Toggles the address dialog between two address pages on each click. It reads the fragment's
 * confirmed flag, jumps the view pager without animation to page 0 or page 1, and sets the
 * matching label on addressView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;

public class AddressSwitchClickListener implements View.OnClickListener {

    public final DialogFragment fragment;
    public final TextView addressView;

    public AddressSwitchClickListener(DialogFragment fragment, TextView addressView) {
        this.fragment = fragment;
        this.addressView = addressView;
    }

    @Override
    public void onClick(View v) {
        if (DialogFragment.isConfirmed(this.fragment)) {
            DialogFragment.getViewPager(this.fragment).setCurrentItem(0, false);

            addressView.setText(this.fragment.getString(R.string.qie_huan_dao_ao_men_di_zhi));
        } else {
            DialogFragment.getViewPager(this.fragment).setCurrentItem(1, false);
            addressView.setText(R.string.qie_huan_dao_da_lu_di_zhi);
        }

        // The flag is inverted only after the page switch, so the branch above always sees the
        // state from before this click and the next click goes the other way.
        DialogFragment.setConfirmed(this.fragment, !DialogFragment.isConfirmed(this.fragment));
    }

}
