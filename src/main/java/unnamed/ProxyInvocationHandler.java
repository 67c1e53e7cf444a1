/*
 * Dynamic proxy that runs a permission check before each call on a bound ReleasePresenter. bind
 * stores the target and returns a proxy over its class's interfaces. invoke asks the
 * PermissionCallback for a result, passes it to the proxy's onPermissionResult unless the result
 * is NOT_NEED, and then forwards the call to the target. bind must run before the proxy is used,
 * because target starts out null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyInvocationHandler implements InvocationHandler {

    public ReleasePresenter target;

    public PermissionCallback handler;

    public ProxyInvocationHandler(PermissionCallback handler) {
        this.handler = handler;
    }

    public static ProxyInvocationHandler create(PermissionCallback handler) {
        return new ProxyInvocationHandler(handler);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object obj;
        PermissionManager.PermissionResult permissionFromUser = handler.checkPermission(new PermissionRequest2(proxy, method, args));
        if (proxy instanceof ReleasePresenter && !PermissionManager.PermissionResult.NOT_NEED.equals(permissionFromUser)) {
            ((ReleasePresenter)proxy).onPermissionResult(permissionFromUser);
        }
        // The call reaches the target whatever the permission result was.
        obj = method.invoke(target, args);
        return obj;
    }

    public Object bind(ReleasePresenter target) {
        this.target = target;
        // Only interfaces declared directly on the target's class are proxied, not those declared
        // on its superclasses.
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(), this);
    }

}
