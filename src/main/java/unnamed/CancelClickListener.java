package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;

/**
 * The address dialog's close button.
 */
public class CancelClickListener implements View.OnClickListener {
    public final DialogFragment fragment;

    public CancelClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
