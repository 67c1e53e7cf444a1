/*
 * Converts between objects and maps by reflection. serialize walks an object's class and each
 * superclass up to Object, collecting non-null field values, converted by JsonValueConverter, into
 * a map keyed by field name. convert creates a new instance of the target class and fills its
 * fields, again across superclasses, from a b instance through JavaValueConverter. Reflection and
 * conversion errors are rethrown unwrapped.
 */
package unnamed;

import org.json.alipay.b;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * 反射类型转换器
 */
public final class ReflectiveObjectConverter implements JsonTypeConverter, JsonDeserializer {

    @Override
    public final boolean supports(Class<?> type) {
        // Accepts every type, so this converter matches whatever it is asked about.
        return true;
    }

    @Override
    public final Object serialize(Object object) {
        //使用TreeMap存储属性和属性值
        Map<String, Object> map = new TreeMap<String, Object>();
        Class<?> claz = object.getClass();
        do {//允许将父类的成员变量写入到json中
            Field[] fields = claz.getDeclaredFields();
            if (claz.equals(Object.class)) {
                break;
            }
            // A class with no declared fields is skipped, and the walk moves straight on to its
            // superclass.
            if (fields == null || fields.length <= 0) {
                claz = claz.getSuperclass();
                continue;
            }
            boolean accessible;
            for (Field field : fields) {
                Object value = null;
                // this$0 is the hidden outer-instance field of an inner class; skipping it keeps
                // the enclosing object out of the map.
                if (field != null && object != null && !"this$0".equals(field.getName())) {
                    accessible = field.isAccessible();
                    field.setAccessible(true);
                    Object fieldValue = null;
                    try {
                        fieldValue = field.get(object);
                        if (fieldValue != null) {
                            field.setAccessible(accessible);
                            value = JsonValueConverter.toJsonValue(fieldValue);
                        }
                    } catch (Exception e) {
                        throw sneakyThrow(e);
                    }
                }
                // Null values are left out of the map. Subclass fields are visited first, so a
                // superclass field with the same name overwrites the subclass's entry.
                if (value != null) {
                    map.put(field.getName(), value);
                }
            }
            claz = claz.getSuperclass();
        } while (true);
        return map;
    }

    @Override
    public final Object convert(Object object, Type type) {
        // Only an exact b instance is converted; any other input, including a subclass of b,
        // returns null.
        if (!object.getClass().equals(b.class)) {
            return null;
        }
        b jsonObject = (b) object;
        // type must be a Class, and that class needs a no-argument constructor that newInstance
        // can call.
        Class<?> claz = (Class<?>) type;
        Object value = null;
        try {
            value = claz.newInstance();
        } catch (InstantiationException e) {
            throw sneakyThrow(e);
        } catch (IllegalAccessException e) {
            throw sneakyThrow(e);
        }
        do {//允许将父类的成员变量写入到json中
            Field[] fields = claz.getDeclaredFields();
            if (claz.equals(Object.class)) {
                break;
            }
            if (fields == null || fields.length <= 0) {
                claz = claz.getSuperclass();
                continue;
            }
            for (Field field : fields) {
                String fieldName = field.getName();
                Type fieldType = field.getGenericType();

                // A field is set only when jsonObject.b(fieldName) is true; every other field
                // keeps the value the constructor gave it.
                if (jsonObject.b(fieldName)) {
                    try {
                        Object fieldValue = jsonObject.a(fieldName);
                        field.setAccessible(true);
                        // The field's generic type is passed along, so for a List<String> field
                        // the String argument is included.
                        field.set(value, JavaValueConverter.toJavaValue(fieldValue, fieldType));
                    } catch (Exception e) {
                        throw sneakyThrow(e);
                    }
                }
            }
            claz = claz.getSuperclass();
        } while (true);
        return value;
    }

    // 不经包装直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Call sites write throw sneakyThrow(e) so that every path visibly ends. E is inferred as
        // RuntimeException there, and the unchecked cast lets the original checked exception
        // propagate as is.
        throw (E) thrown;
    }
}
