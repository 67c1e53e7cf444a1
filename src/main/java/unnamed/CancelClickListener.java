/*
 * Dismisses one of two targets: the DialogFragment given to the first constructor, or the plain
 * Dialog given to the second, whose Activity argument is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dorvotro.boshengstore.goodsDetail.fragment.DialogFragment;

/**
 * The address dialog's close button; on the address editor, the region picker dialog's.
 */
public class CancelClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public Dialog dialog;

    public CancelClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    public CancelClickListener(Activity activity, Dialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The second constructor sets dialog and the first leaves it null and sets fragment, so
        // this picks the target chosen at construction.
        if (dialog != null) {
            dialog.dismiss();
        } else {
            fragment.dismiss();
        }
    }
}
