/*
 * Mapper that ignores its input and, on every call, returns the permission Observable from
 * RxPermissions.requestPermissions for the stored instance and permission array.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public class TokenMapper implements Mapper<Object, Observable<Permission>> {
    public final RxPermissions permissionRequest;
    public final String[] permissions;
    public TokenMapper(RxPermissions permissionRequest, String[] permissions) {
        this.permissionRequest = permissionRequest;
        this.permissions = permissions;
    }
    @Override
    public Observable<Permission> apply(Object trigger) {
        return RxPermissions.requestPermissions(permissionRequest,permissions);
    }
}
