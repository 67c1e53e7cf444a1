package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TypedEntryRegistry {

    public final List<TypedEntry<?>> entries = new ArrayList<>();

    public TypedEntryRegistry() {
    }

    /**
     * Duplicates are kept, and an earlier entry shadows later ones.
     */
    public synchronized <T> void register(
            @NonNull Class<T> dataClass, @NonNull Provider<T> provider) {
        entries.add(new TypedEntry<>(dataClass, provider));
    }

    /**
     * Returns the first provider registered for dataClass or one of its supertypes, so
     * registration order decides between overlapping entries. Returns null when none match.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <T> Provider<T> find(@NonNull Class<T> dataClass) {
        for (TypedEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (Provider<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final Provider<T> encoder;

        public TypedEntry(@NonNull Class<T> dataClass, @NonNull Provider<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
