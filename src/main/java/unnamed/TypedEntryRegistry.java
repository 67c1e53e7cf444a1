/*
 * Registry that maps data classes to Glide encoders. register appends an entry, and find returns
 * the encoder of the first entry whose class is the requested class or a supertype of it, or null
 * if none matches. Both methods lock on the registry, so registration and lookup can happen on
 * different threads.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class TypedEntryRegistry {

    public final List<TypedEntry<?>> entries = new ArrayList<>();

    public TypedEntryRegistry() {
    }

    public synchronized <T> void register(
            @NonNull Class<T> dataClass, @NonNull Encoder<T> provider) {
        entries.add(new TypedEntry<>(dataClass, provider));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <T> Encoder<T> find(@NonNull Class<T> dataClass) {
        // Order matters. With entries for Object and then String, find(String.class) returns the
        // Object encoder, because Object is assignable from String.
        for (TypedEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public TypedEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
