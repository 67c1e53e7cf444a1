/* Stand-in for XPopup's CenterPopupView (library not served here): content centred, no wider than
 * getMaxWidth() when that is set. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams params) {
        params.gravity = Gravity.CENTER;
        int max = getMaxWidth();
        if (max > 0 && (params.width == LayoutParams.MATCH_PARENT || params.width > max)) params.width = max;
    }
}
