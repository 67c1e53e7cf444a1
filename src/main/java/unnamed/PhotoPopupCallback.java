package unnamed;

import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;

/** Camera or gallery picked in the refund screen's photo popup: both go to the presenter's gallery pick. */
public class PhotoPopupCallback implements IconSelectPopup.Listener {
    public final RequestRefundActivity activity;

    public PhotoPopupCallback(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickFromCamera() {
        activity.initPresenter().onPickFromGallery();
    }

    @Override
    public void onPickFromGallery() {
        activity.initPresenter().onPickFromGallery();
    }
}
