package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * The storage permission the picking calls need (the picked image is written to external
 * storage). Other presenter calls need none.
 */
public class PermissionManager {
    public static final int REQUEST_CODE = 2000;

    public enum PermissionResult {
        NOT_NEED, WAIT, GRANTED, DENIED
    }

    /**
     * GRANTED when the permission is held; otherwise it is asked for and the answer is WAIT.
     */
    public static PermissionResult checkPermission(ActivityOrFragment host, Method method) {
        if (!method.getName().startsWith("onPick")) {
            return PermissionResult.NOT_NEED;
        }
        if (ContextCompat.checkSelfPermission(host.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return PermissionResult.GRANTED;
        }
        ActivityCompat.requestPermissions(host.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        return PermissionResult.WAIT;
    }

    /**
     * NOT_NEED for another request's answer.
     */
    public static PermissionResult parseResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return PermissionResult.NOT_NEED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return PermissionResult.DENIED;
            }
        }
        return PermissionResult.GRANTED;
    }

    /**
     * Granted: the held call is made again through the proxy. Denied: the callback fails with the
     * refused permission's name.
     */
    public static void handleResult(Activity activity, PermissionResult result, PermissionRequest2 request, ReleasePresenter.PresenterCallback callback) {
        if (PermissionResult.GRANTED.equals(result)) {
            try {
                request.method.invoke(request.proxy, request.args);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        } else if (PermissionResult.DENIED.equals(result)) {
            callback.onFailure(null, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
