/*
 * Supplier that defers work. It stores a type and an adapter provider, and each get() asks the
 * provider to resolve that type again.
 */
package unnamed;

import java.lang.reflect.Type;

public class DeferredValue implements ValueSupplier {
    public final ValueContext context;
    public final AdapterProvider adapter;
    public final Type valueType;

    public  DeferredValue(ValueContext context, AdapterProvider adapter, Type type)
    {
        this.context = context;
        this.adapter = adapter;
        this.valueType=type;
    }

    @Override
    public Object get() {

        return adapter.resolve(valueType);
    }
}
