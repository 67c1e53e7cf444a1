package unnamed;

/**
 * Ignores the trigger value. Each emission starts a new request for the same permissions.
 */
public class TokenMapper implements Mapper<Object, Observable<Permission>> {
    public final PermissionRequest permissionRequest;
    public final String[] permissions;
    public TokenMapper(PermissionRequest permissionRequest, String[] permissions) {
        this.permissionRequest = permissionRequest;
        this.permissions = permissions;
    }
    @Override
    public Observable<Permission> apply(Object trigger) {
        return PermissionRequest.requestPermissions(permissionRequest,permissions);
    }
}
