/*
 * Records a subclass's generic type argument when it is constructed, canonicalized through Gson's
 * type helper, next to the success and error callbacks the subclass implements.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 获取Json type类型
 */
public abstract class TypeCapture<T> {


    public Type type = resolveTypeArgument(getClass());

    public static Type resolveTypeArgument(Class<?> subclass) {
        Type superClass = subclass.getGenericSuperclass();
        // getClass gives the runtime class, so that class must directly extend a parameterized
        // TypeCapture. A raw superclass throws, and only the first type argument is read.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // 获取参数的Type类型
        ParameterizedType parameterized = (ParameterizedType) superClass;
        // 获取实际参数的Type类型
        Type type = parameterized.getActualTypeArguments()[0];
        return $Gson$Types.canonicalize(type);
    }

    public abstract void onSuccess(T o);

    public abstract void onError(Exception e);
}
