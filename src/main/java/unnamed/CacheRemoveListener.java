/*
 * When the cache reports a removal, deletes that id from the cache's entries.
 */
package unnamed;

public class CacheRemoveListener implements Cache.RemoveListener{
    public final Cache cache;

    public CacheRemoveListener(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void onRemove(String id) {
        // Locks on the entries object itself, so this removal cannot interleave with other code
        // that synchronizes on the same object.
        synchronized (Cache.getEntries(cache)) {
            Cache.getEntries(cache).remove(id);
        }
    }
}
