/*
 * Supplies the RxPermissionsFragment for an RxPermissions instance lazily: the first get call
 * obtains it through RxPermissions.getPermissionsFragment with the stored FragmentManager, and
 * later calls return the cached fragment.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public class PermissionFragmentProvider implements RxPermissions.Provider<RxPermissionsFragment> {
    public final RxPermissions rxPermissions;
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;


    public PermissionFragmentProvider(RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public synchronized RxPermissionsFragment get() {
        if (fragment == null) {
            fragment = RxPermissions.getPermissionsFragment(rxPermissions, fragmentManager);
        }
        return fragment;
    }


}
