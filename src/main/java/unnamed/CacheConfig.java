/*
 * Serializable cache settings with public mutable fields and getters. defaults() returns a fresh
 * instance using the field initialisers: at most 1200 entries, 100 * 1024 = 102400 bytes, all
 * three layers enabled and no storage backend.
 */
package unnamed;

import java.io.Serializable;

public class CacheConfig implements Serializable {
    public int maxCount = 1200;
    public int maxBytes = 100 * 1024;
    /**
     * Left null unless assigned, and getStorage() returns it as it is.
     */
    public StorageBackend storage;

    public boolean memoryEnabled = true;
    public boolean diskEnabled = true;
    public boolean networkEnabled = true;

    public StorageBackend getStorage() {
        return storage;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    public boolean isMemoryEnabled() {
        return memoryEnabled;
    }

    public boolean isDiskEnabled() {
        return diskEnabled;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    /**
     * 获取默认配置
     */
    public static CacheConfig defaults() {
        return new CacheConfig();
    }
}
