package unnamed;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Callback of the search page's filter popup. It holds nothing: the popup's own SearchListener
 * reports its confirm and dismiss, so showing and dismissing need no more work here.
 */
public class FilterPopupCallback implements XPopupCallback {
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }
}
