/*
 * Named, typed option that can carry a default value and can add itself to a MessageDigest when a
 * cache key is built. Only the key string counts for identity: equals and hashCode read just the
 * key, so options with the same key but different values or updaters are equal. update passes the
 * updater three things: the key's bytes, encoded with CacheKeys.CHARSET and cached after first
 * use, the given value and the digest.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T>
{
    public final CacheKeyUpdater<T> updater;
    public final String key;
    @Nullable
    public final T value;
    /**
     * Volatile, so a thread that reads the cached array sees it fully built. Two threads may both
     * compute it, but they produce equal arrays.
     */
    public volatile byte[] keyBytes;
    public static final CacheKeyUpdater<Object> DEFAULT_UPDATER;
    
    public Option(@NonNull final String key, @Nullable final T value, @NonNull final CacheKeyUpdater<T> updater) {
        Preconditions.checkNotNull(key);
        this.key = key;
        this.value = value;
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }
    
    @NonNull
    public static <T> Option<T> of(@NonNull final String s) {
        return new Option<T>(s, null, getDefaultUpdater());
    }
    
    @NonNull
    public static <T> Option<T> of(@NonNull final String s, @NonNull final T t) {
        return new Option<T>(s, t, getDefaultUpdater());
    }
    
    @NonNull
    public static <T> Option<T> of(@NonNull final String s, @Nullable final T t, @NonNull final CacheKeyUpdater<T> cacheKeyUpdater) {
        return new Option<T>(s, t, cacheKeyUpdater);
    }
    
    @Nullable
    public T getValue() {
        return this.value;
    }
    
    public void update(@NonNull final T t, @NonNull final MessageDigest messageDigest) {
        this.updater.update(this.getKeyBytes(), t, messageDigest);
    }
    
    @NonNull
    public final byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(CacheKeys.CHARSET);
        }
        return this.keyBytes;
    }
    
    @NonNull
    public static <T> CacheKeyUpdater<T> getDefaultUpdater() {
        // Unchecked cast: one shared updater instance serves every type parameter.
        return (CacheKeyUpdater<T>)Option.DEFAULT_UPDATER;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof Option) {
            final Option option = (Option)o;
            return this.key.equals(option.key);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
    
    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }
    
    static {
        DEFAULT_UPDATER = new DefaultCacheKeyUpdater();
    }
    
    public interface CacheKeyUpdater<T>
    {
        void update(@NonNull final byte[] p0, @NonNull final T p1, @NonNull final MessageDigest p2);
    }
}
