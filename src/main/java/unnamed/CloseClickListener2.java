package unnamed;

import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    public final PopupHelper popupHelper;

    public CloseClickListener2(PopupHelper popupHelper) {
        this.popupHelper = popupHelper;
    }

    @Override
    public void onClick(View view) {
        // Any click on the attached view dismisses the popup.
        this.popupHelper.dismiss();
    }
}
