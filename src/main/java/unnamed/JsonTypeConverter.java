/*
 * Converts an object to a target Type for the classes that supports accepts.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonTypeConverter {

    Object convert(Object obj, Type targetType);

    boolean supports(Class<?> cls);

}
