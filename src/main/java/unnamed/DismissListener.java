/*
 * Close listener bound to one Dialog2. When that dialog reports a close, the listener dismisses
 * the same dialog instance it was built with.
 */
package unnamed;

public class DismissListener implements Dialog2.OnCloseListener {
    public final CommunityEvaluationAdapter host;
    public final Dialog2 basePopupWindow;

    public DismissListener(CommunityEvaluationAdapter host, Dialog2 basePopupWindow) {
        this.host = host;
        this.basePopupWindow = basePopupWindow;
    }

    @Override
    public void onClose() {
        basePopupWindow.dismiss();
    }
}
