/*
 * Glide LRU cache owned by a MultiKeyCache. As the cache evicts an entry, it hands that entry's
 * CacheKey to recycle().
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.util.LruCache;

public class CompletionDispatch extends LruCache {
    public final MultiKeyCache parent;

    public CompletionDispatch(MultiKeyCache parent, long size) {
        super(size);
        this.parent = parent;
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object resultBean) {
        dispatchCallback((MultiKeyCache.CacheKey) key, resultBean);
    }

    /**
     * Only the key is acted on. The evicted value is left as it is.
     */
    public void dispatchCallback(@NonNull MultiKeyCache.CacheKey key, @Nullable Object resultBean) {

         key.recycle();
    }
}
