// The cart's number keyboard view (the callers only look it up in the layout).
package com.dorvotro.boshengstore.customView.mykeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DIYKeyboardView extends LinearLayout {

    public DIYKeyboardView(Context context) {
        super(context);
    }

    public DIYKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
