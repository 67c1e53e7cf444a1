/*
 * Gson ObjectConstructor that builds each object by calling the held constructor with no
 * arguments, turning reflection failures into unchecked errors.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorInstantiator implements ObjectConstructor {
    public final ConstructorConstructor factory;
    public final Constructor constructor;

    public ConstructorInstantiator(ConstructorConstructor factory, Constructor constructor) {
        this.factory = factory;
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();//整个类就干了这件事创建对象
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args",
                    e);
        } catch (InvocationTargetException e) {
            // The target exception is passed as the cause, so an exception thrown inside the
            // constructor appears directly rather than wrapped.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args",
                    e.getTargetException());
        } catch (IllegalAccessException e) {
            // Access errors become AssertionError rather than RuntimeException.
            throw new AssertionError(e);
        }
    }
}
