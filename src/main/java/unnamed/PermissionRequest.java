package unnamed;

import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Asks the host for permissions (through RxPermissions) and tells the listener whether all of them
 * were granted.
 */
public class PermissionRequest {
    public final FragmentActivity activity;
    public String[] permissions;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(Consumer<Boolean> listener) {
        new RxPermissions(activity).request(permissions).subscribe(listener);
    }
}
