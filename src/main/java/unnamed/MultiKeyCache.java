/*
 * LRU cache keyed by a model plus a width and height, built on Glide's LruCache with the given
 * size. Lookups and inserts wrap the three values in CacheKey objects drawn from a shared static
 * pool. get returns its key to the pool after the lookup, while put leaves its key in the cache.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class MultiKeyCache<A, B> {
    public final LruCache<CacheKey<A>, B> cache;

    public MultiKeyCache(long size) {
        cache = new CompletionDispatch(this, size);
    }

    @Nullable
    public B get(A a, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(a, width, height);
        B result = cache.get(key);
        // Returned to the pool because the cache needed it only for hashing and comparison during
        // the lookup.
        key.recycle();
        return result;
    }

    public void put(A a, int width, int height, B b) {
        CacheKey<A> key = CacheKey.obtain(a, width, height);
        // Not recycled, since the cache now holds this key as the entry's key.
        cache.put(key, b);
    }

    @VisibleForTesting
    static final class CacheKey<A> {
        public static final Queue<CacheKey<?>> POOL = Util.createQueue(0);
        public int height;
        public int width;
        public A model;

        public CacheKey() {
        }

        public static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> key;
            synchronized (POOL) {
                // The pool is shared across threads, so poll and offer are synchronized; an empty
                // pool yields null and a new key is made.
                key = (CacheKey<A>) POOL.poll();
            }
            if (key == null) {
                key = new CacheKey<A>();
            }
            key.init(model, width, height);
            return key;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            // E.g. height 2, width 3 and model hash 5 give (2*31+3)*31+5 = 2020.
            return result;
        }

        public void recycle() {
            synchronized (POOL) {
                POOL.offer(this);
            }
        }
    }
}
