/*
 * Centered popup that only supplies the dialog_binding_phone layout, with no view setup or
 * listeners of its own.
 */
package com.dorvotro.boshengstore.CustomPopup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorvotro.boshengstore.R;

public class TestDialog extends CenterPopupView {
    public TestDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_binding_phone;
    }
}
