package unnamed;

import java.lang.reflect.Method;

/**
 * A presenter call held while its permission is asked: the proxy, the method and its arguments,
 * so PermissionManager can make the call again once the permission is granted.
 */
public class PermissionRequest2 {
    public final Object proxy;
    public final Method method;
    public final Object[] args;

    public PermissionRequest2(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Method getTarget() {
        return method;
    }
}
