/*
 * Process-wide cache for bitmaps, streams and ShapeSnapshot objects, reached through getInstance.
 * Bitmaps live only in an in-memory LRU sized in bytes. Streams go to a 100 MB disk cache.
 * Snapshots are kept both in a 100-entry memory LRU and a 1 MB disk cache, and are read from disk
 * when memory misses. setCacheDir must be called first: until then both disk caches stay null, and
 * each one is opened on first use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCache {

    // 内存缓存大小为最大可用内存的四分之一
    public final static int MAX_MEMORY_CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory()/4);

    /**
     * Holds streams; null until the first getDiskCache call after setCacheDir.
     */
    public static DiskCache diskCache;
    /**
     * Holds snapshots; null until the first getDataCache call after setCacheDir.
     */
    public static DiskCache dataCache;
    
    public LruCache<String, Bitmap> memoryCache;
    public LruCache<String, ShapeSnapshot> objectCache;
    
    public static File diskCacheDirT;
    public static File dataCacheDir;
    public static File diskCacheDir;
    
    public ImageCache(){
        memoryCache = new LruCache<String, Bitmap>(MAX_MEMORY_CACHE_SIZE) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Row bytes times height, e.g. a 100x100 ARGB_8888 bitmap has 400 row bytes and
                // counts as 40,000.
                return value.getRowBytes() * value.getHeight();
            }
        };
        // The default sizeOf counts each entry as one, so this holds at most 100 snapshots.
        objectCache = new LruCache<String, ShapeSnapshot>(100);
    }
    
    /**
     * The instance is built on the first getInstance call; class initialisation guarantees it is
     * built once, even across threads.
     */
    private static class Holder {
        public static final ImageCache INSTANCE
                = new ImageCache();

        public static ImageCache getInstance() {
            return INSTANCE;
        }
    }
    
    public static ImageCache getInstance() {
        return Holder.getInstance();
    }

    public static DiskCache getDiskCache(){
        // A failed open is reported and leaves the field null, so the next call tries again.
        if(diskCache == null && diskCacheDir != null){
            try{
                // One value per entry and a limit of 1024 * 1024 * 100 bytes, i.e. 100 MB.
                diskCache = DiskCache.open(diskCacheDirT, 1, 1, 1024 * 1024 * 100);
            }catch(IOException e){
                ErrorReporter.report(e);
            }
        }
        return diskCache;
    }
    public static DiskCache getDataCache(){
        if(dataCache == null && diskCacheDir != null){
            try{
                // Same layout as the stream cache, but limited to 1 MB.
                dataCache = DiskCache.open(dataCacheDir, 1, 1, 1024 * 1024);
            }catch(IOException e){
                ErrorReporter.report(e);
            }
        }
        return dataCache;
    }
    
    public void putBitmap(String key, Bitmap bitmap){
        memoryCache.put(key, bitmap);
    }
    
    public Bitmap getBitmap(String key){
        return memoryCache.get(key);
    }
    
    public void putStream(String key, InputStream value){
        ValueStore.STREAM.put(key, value, getDiskCache());
    }
    
    public boolean containsDiskEntry(String key){
        return ValueStore.STREAM.contains(key, getDiskCache());
    }

    public InputStream openDiskStream(String key){
        return ValueStore.STREAM.get(key, getDiskCache());
    }

    public static void setCacheDir(File cacheDirectory){
        // Only the first non-null directory is used; later calls change nothing. It creates "_rt"
        // with "_s" for data and "_t" for streams inside it.
        if(diskCacheDir == null && cacheDirectory != null){
            diskCacheDir = cacheDirectory;
            File dir = new File(diskCacheDir, "_rt");
            if(!dir.exists()){
                dir.mkdir();
            }
            dataCacheDir = new File(dir, "_s");
            if(!dataCacheDir.exists()){
                dataCacheDir.mkdir();
            }
            diskCacheDirT = new File(dir, "_t");
            if(!diskCacheDirT.exists()){
                diskCacheDirT.mkdir();
            }
        }
    }
    
    public void putObject(String key, ShapeSnapshot object){
        objectCache.put(key, object);
        // Stored in memory and on disk, so a snapshot evicted from memory can still be returned by
        // getObject.
        ValueStore.EMPTY.put(key, object, getDataCache());
    }
    
    public ShapeSnapshot getObject(String key){
        ShapeSnapshot snapshot = objectCache.get(key);
        if(snapshot == null){
            // A disk hit is returned but not put back into objectCache.
            snapshot = ValueStore.EMPTY.get(key, getDataCache());
        }
        return snapshot;
    }
}
