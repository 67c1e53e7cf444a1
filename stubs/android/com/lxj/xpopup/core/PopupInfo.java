/* Stand-in for XPopup's PopupInfo (library not served here): the settings a builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Max width of a center popup in px; 0 means none. */
    public int maxWidth;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public View atView;
    public XPopupCallback callback;
}
