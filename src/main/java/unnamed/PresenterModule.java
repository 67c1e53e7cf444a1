/*
 * Drives image picking for a screen: onPickFromGallery or openCamera starts another activity with
 * a request code, and onActivityResult copies the image that comes back into a new file and hands
 * it to the listener as a one-item list. Three fields tie the calls together. permission, set by
 * onPermissionResult, gates the gallery pick; config, set by onEnableCompress or openCamera,
 * chooses between cropping and a plain byte copy; cameraUri, kept across recreation through
 * onSaveInstanceState and onCreate, is where the camera result is read from.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the gallery (or the camera, which writes to the screen's uri) and writes the picked image
 * to boshengStore/<millis>.jpg on external storage, cropped to the config's size first when
 * ownCrop is set.
 */
public class PresenterModule implements ReleasePresenter {
    /**
     * onActivityResult ignores any other request code, so results of the screen's other requests
     * pass through untouched.
     */
    public static final int PICK_CODE = 1001;
    public static final int CAMERA_CODE = 1002;
    public Uri cameraUri;
    public final ActivityOrFragment host;
    public final PresenterCallback listener;
    public ImageConfig config;
    /**
     * Null until onPermissionResult is called; null, GRANTED and NOT_NEED all let the gallery pick
     * go ahead.
     */
    public PermissionManager.PermissionResult permission;

    public PresenterModule(Activity activity, PresenterCallback listener) {
        this.host = ActivityOrFragment.from(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The camera's uri is kept across recreation.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    public void onPermissionResult(PermissionManager.PermissionResult result) {
        permission = result;
    }

    @Override
    public void onEnableCompress(ImageConfig config) {
        this.config = config;
    }

    /**
     * Skipped while the permission is asked or refused; PermissionManager makes the call again
     * once it is granted.
     */
    @Override
    public void onPickFromGallery() {
        if (PermissionManager.PermissionResult.WAIT.equals(permission) || PermissionManager.PermissionResult.DENIED.equals(permission)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        host.getActivity().startActivityForResult(intent, PICK_CODE);
    }

    /** One picture comes back per gallery pick, so any room for one or more allows it. */
    @Override
    public void selectImages(int max) {
        if (max > 0) {
            onPickFromGallery();
        }
    }

    @Override
    public void openCamera(Uri uri, ImageConfig config) {
        this.config = config;
        cameraUri = uri;
        host.getActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), CAMERA_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_CODE && requestCode != CAMERA_CODE) {
            return;
        }
        // A camera result is read from the uri given to openCamera, because the camera wrote the
        // image there; a gallery result comes from the returned intent, which may be absent.
        Uri picked = requestCode == CAMERA_CODE ? cameraUri : data == null ? null : data.getData();
        // A cancelled activity or a missing uri reports onCancel and writes no file.
        if (resultCode != Activity.RESULT_OK || picked == null) {
            listener.onCancel();
            return;
        }
        // The file is named by the current time in milliseconds, so two picks get separate names
        // unless they land in the same millisecond.
        File file = new File(Environment.getExternalStorageDirectory(), "/boshengStore/" + System.currentTimeMillis() + ".jpg");
        // mkdirs makes the folder on first use; if it cannot, opening the FileOutputStream throws
        // an IOException, which goes to onFailure.
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams on every path, including the return after an
        // IOException.
        try (InputStream in = host.getActivity().getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            if (config != null && config.ownCrop) {
                // extractThumbnail scales and centre-crops to exactly the configured size, so a
                // 4000x3000 photo with an 800x800 config becomes 800x800 taken from its middle; it
                // is then saved as JPEG at quality 90.
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeStream(in), config.width, config.height);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            listener.onFailure(null, e.getMessage());
            return;
        }
        // Reached only after the file is fully written and both streams are closed.
        listener.onSuccess(EntryList.of(new ImageItem(file.getPath())));
    }
}
