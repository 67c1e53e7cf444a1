/*
 * Contract for writing values into a DiskCache under an id and reading them back, with separate
 * input and output types. EMPTY and STREAM are shared instances for ShapeSnapshot and InputStream
 * values.
 */
package unnamed;

import java.io.InputStream;

public interface ValueStore<INPUT, OUTPUT> {

    /** 实现资源的写入 */
    void put(String id, INPUT value, DiskCache cache);

    boolean contains(String path, DiskCache cache);

    /** 通过文件名称获取缓存的文件 */
    OUTPUT get(String id, DiskCache cache);

    ValueStore<ShapeSnapshot, ShapeSnapshot> EMPTY = new DiskCacheAdapter();

    ValueStore<InputStream, InputStream> STREAM = new StreamDiskCacheAdapter();
}
