/*
 * Maps enums to their constant names with name(), and back with Enum.valueOf on the target type;
 * supports accepts any enum class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumJsonAdapter implements JsonTypeConverter, JsonDeserializer {

    @Override
    public final Object serialize(Object obj) {
        return ((Enum) obj).name();
    }

    @Override
    public final Object convert(Object obj, Type type) {
        // Text that doesn't exactly match a constant name makes valueOf throw
        // IllegalArgumentException.
        return Enum.valueOf((Class) type, obj.toString());
    }

    @Override
    public final boolean supports(Class<?> cla) {
        return Enum.class.isAssignableFrom(cla);
    }

}
