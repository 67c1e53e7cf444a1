/* Stand-in for XPopup's AttachPopupView (library not served here): content just below the
 * builder's atView, in a container with getPopupBackground(). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected View inflateContent() {
        FrameLayout container = new FrameLayout(getContext());
        container.setBackground(getPopupBackground());
        container.addView(super.inflateContent());
        return container;
    }

    /**
     * Always below atView, left-aligned; the library instead opens above it when too little room
     * lies below.
     */
    @Override
    protected void place(LayoutParams params) {
        int[] location = new int[2];
        popupInfo.atView.getLocationInWindow(location);
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = location[0];
        params.topMargin = location[1] + popupInfo.atView.getHeight();
    }
}
