package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Picks an image from the gallery or takes one with the camera for a screen; the screen forwards its lifecycle calls and gets
 * the picked images through PresenterCallback.
 */
public interface ReleasePresenter {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPermissionResult(PermissionManager.PermissionResult result);

    void onEnableCompress(ImageConfig config);

    void onPickFromGallery();

    void selectImages(int max);

    void openCamera(Uri uri, ImageConfig config);

    interface PresenterCallback {
        void onSuccess(EntryList result);

        void onFailure(EntryList result, String msg);

        void onCancel();
    }
}
