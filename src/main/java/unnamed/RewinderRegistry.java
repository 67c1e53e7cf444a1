/*
 * Registry mapping data classes to DataFetcher factories, with synchronized register and lookup.
 * getRewinder tries the exact class of the data, then any registered factory whose class is a
 * supertype of it, then DEFAULT_FACTORY. It builds a fetcher for the data from the factory it
 * picks.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class RewinderRegistry {

    public static final DataFetcher.Factory<?> DEFAULT_FACTORY = new DefaultRewinderFactory();
    public final Map<Class<?>, DataFetcher.Factory<?>> factories = new HashMap<>();

    public synchronized void register(@NonNull DataFetcher.Factory<?> factory) {
        // Keyed by getDataClass, so registering a second factory for the same class replaces the
        // first.
        factories.put(factory.getDataClass(), factory);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @NonNull
    public synchronized <T> DataFetcher<T> getRewinder(@NonNull T data) {
        Preconditions.checkNotNull(data);
        DataFetcher.Factory result = factories.get(data.getClass());
        if (result == null) {
            // Fall back to the first factory whose data class is a supertype of the data
            for (DataFetcher.Factory<?> factory : factories.values()) {
                // When several registered supertypes match, HashMap iteration order decides which
                // one wins, not registration order.
                if (factory.getDataClass().isAssignableFrom(data.getClass())) {
                    result = factory;
                    break;
                }
            }
        }

        if (result == null) {
            // Reached only when neither the exact class nor any supertype is registered.
            result = DEFAULT_FACTORY;
        }
        return result.build(data);
    }


    static final class PassthroughRewinder implements DataFetcher<Object> {
        public final Object data;

        public PassthroughRewinder(@NonNull Object data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Object getData() {
            return data;
        }

        @Override
        public void cleanup() {
        }
    }
}
