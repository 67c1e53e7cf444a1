/*
 * Turns Java arrays into lists and back. toList encodes each element of an Object[] with
 * ObjectEncoder. convert fills a new array of the target's component type with ValueDecoder
 * results, one per element of the given org.json.alipay.a value. supports accepts any array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonArrayConverter implements JsonTypeConverter, JsonDeserializer
{
    @Override
    public final Object toList(Object arg)
    {
        // The cast requires an object array, so a primitive array such as int[] throws
        // ClassCastException.
        final Object[] array = (Object[]) arg;
        
        final List<Object> list = new ArrayList<>();
        
        for(final Object obj : array)
            list.add( ObjectEncoder.encode(obj) );
        
        return list;
    }

    @Override
    public final Object convert(Object arg ,final Type detailedType)
    {
        // The class must match exactly, so a subclass instance also yields null.
        if(!arg.getClass() .equals(org.json.alipay.a.class))
            return null;
        
        final org.json.alipay.a arr =(org.json.alipay.a) arg;
        final Class<?> type;
        
        // Only a plain Class works here: a GenericArrayType is rejected outright, and any other
        // Type fails the cast.
        if (detailedType instanceof GenericArrayType)
            throw new IllegalArgumentException("Does not support generic array!");
        else
            type = (Class<?>) detailedType;
        
        final Class<?> component = type.getComponentType();
        final int length = arr.a();
        arg = Array.newInstance(component, length);
        
        for(int i = 0; i< length; i++)
            Array.set(arg, i, ValueDecoder.decode( arr.a(i), component));
        
        return arg;
    }

    @Override
    public final boolean supports(Class<?> type)
    {
        return type.isArray();
    }
}
