/*
 * Stores and loads ShapeSnapshot values in a DiskCache, each under a string key in the entry's
 * stream 0. write serializes the value through an editor and then commits, while get and contains
 * open a snapshot and close it. A null cache makes each method do nothing and return null or
 * false. An IOException is passed to ErrorReporter rather than thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DiskCacheAdapter implements ValueStore<ShapeSnapshot , ShapeSnapshot>
{
    @Override
    public void write(String key, ShapeSnapshot value, DiskCache writer) {
        if(writer != null)
            try {
                final DiskCache.Editor editor = writer.edit(key);
                // With a null editor the value is not written and nothing is reported.
                if(editor != null) {
                    final OutputStream e = editor.newOutputStream(0);
                    // closed is set only after a full write; if writeTo, flush or close throws,
                    // the finally block closes the stream and aborts the edit, and commit is
                    // skipped.
                    boolean closed = false;
                    try {
                        value.writeTo(e);
                        e.flush();
                        e.close();
                        closed = true;
                    } finally {
                        if(!closed) {
                            try {
                                e.close();
                            } finally {
                                editor.abort();
                            }
                        }
                    }
                    editor.commit();
                }
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
    }

    @Override
    public ShapeSnapshot get(String key, DiskCache reader) {
        ShapeSnapshot entryData = null;
        if(reader != null) {
            try {
                final DiskCache.Snapshot snapshot = reader.get(key);
                if (snapshot != null)
                {
                    final InputStream inputStream = snapshot.getInputStream(0);
                    try {
                        entryData = ShapeSnapshot.read(inputStream, key);
                        inputStream.close();
                    } finally {
                        // The snapshot is closed even if read throws; an IOException then lands in
                        // the catch and get returns null.
                        snapshot.close();
                    }
                }
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }

        return entryData;
    }

    @Override
    public boolean contains(String key, DiskCache reader) {
        boolean exists = false;
        if(reader != null) {
            try {
                final DiskCache.Snapshot snapshot = reader.get(key);
                // Existence alone answers contains, so the snapshot is closed at once without
                // reading its stream.
                if(snapshot != null) {
                    exists = true;
                    snapshot.close();
                }
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }

        return exists;
    }
}
