/*
 * Plain mutable holder for one cached file's path, name, MIME type, bytes, type code, size and
 * modification time.
 */
package unnamed;

public final class CacheRecord {
    public String path;
    public String name;
    public String mimeType;
    public byte[] data;
    public int type;
    public long size;
    public long lastModified;
}
