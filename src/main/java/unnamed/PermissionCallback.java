package unnamed;

/**
 * Asked by ProxyInvocationHandler before each presenter call: may the call go ahead.
 */
public interface PermissionCallback {
    PermissionManager.PermissionResult checkPermission(PermissionRequest2 request);
}
