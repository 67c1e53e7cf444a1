/*
 * Base type for a callable service method built from a reflected Method. create first parses the
 * method with MethodParser. It then rejects a return type that Utils.hasUnresolvableType flags or
 * that is void, and builds the concrete instance through HttpServiceMethod. Subclasses implement
 * invoke to run a call with the given arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {
    public static <T> ServiceMethod<T> create(ServiceConfig config, Method method) {
        // Parsing runs before the return type checks, so errors the parser finds are raised first.
        MethodParser parser = MethodParser.parse(config, method);

        Type returnType = method.getGenericReturnType();
        if (Utils.hasUnresolvableType(returnType)) {
            throw Utils.methodError(method,
                    "Method return type must not include a type variable or wildcard: %s", returnType);
        }
        // Only the primitive void type is rejected here.
        if (returnType == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        }

        return HttpServiceMethod.create(config, method, parser);
    }

    public abstract T invoke(Object[] args);
}
