/* Stand-in for XPopup's XPopupCallback (library not served here): told when a popup shows and is dismissed. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
