/*
 * Reacts to the gallery or camera choice in IconSelectPopup for ReleaseArticleActivity, keeping
 * the activity's image paths to a limit of 9.
 */
package unnamed;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

public class ImagePickerCallback implements IconSelectPopup.Listener {

    public final ReleaseArticleActivity activity;

    public ImagePickerCallback(ReleaseArticleActivity activity) {
        this.activity = activity;
    }

    // 图片
    @Override
    public void onPickFromGallery() {
        // Remaining slots are 9 minus the images already chosen, e.g. 3 chosen lets selectImages
        // pick up to 6. At exactly 9 a toast is shown instead.
        if (9 - ReleaseArticleActivity.getImagePaths(activity).size() != 0) {
            ReleaseArticleActivity.getPresenter(activity).selectImages(9 - ReleaseArticleActivity.getImagePaths(activity).size());
        } else {
            ToastUtils.show("最多只能添加9张");
        }
    }

    // 图片
    @Override
    public void onPickFromCamera() {
        if (9 - ReleaseArticleActivity.getImagePaths(activity).size() != 0) {
            // The camera adds a single image, so only whether a slot remains matters here, not how
            // many.
            ReleaseArticleActivity.getPresenter(activity).openCamera(ReleaseArticleActivity.getCameraImageUri(activity), ReleaseArticleActivity.getImageConfig(activity));
        } else {
            ToastUtils.show("最多只能添加9张");
        }
    }
}
