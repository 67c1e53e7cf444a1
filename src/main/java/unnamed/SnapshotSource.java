/*
 * Forwards reads to a delegate Source; closing it closes the DiskLruCache snapshot first, then the
 * delegate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSource;
import okio.Source;

public class SnapshotSource extends ForwardingSource {

	public final DiskLruCache.Editor editor;
	public final DiskLruCache.Snapshot snapshot;

	public SnapshotSource(DiskLruCache.Editor editor, Source delegate,
						  DiskLruCache.Snapshot snapshot) {
		super(delegate);
		this.editor = editor;
		this.snapshot = snapshot;
	}

	@Override
	public void close() throws IOException {
		// Because the snapshot closes first, an exception here leaves the delegate open.
		snapshot.close();
		super.close();
	}
}
