package unnamed;

import java.io.IOException;

public class SnapshotSource extends ForwardingSource {

	public final DiskStore.DiskStoreEditor editor;
	/**
	 * The editor is only stored here; close releases the snapshot first, then the delegate stream.
	 */
	public final DiskCache2.DiskCacheSnapshot snapshot;

	public SnapshotSource(DiskStore.DiskStoreEditor editor, SourceStream delegate,
						  DiskCache2.DiskCacheSnapshot snapshot) {
		super(delegate);
		this.editor = editor;
		this.snapshot = snapshot;
	}

	@Override
	public void close() throws IOException {
		snapshot.close();
		super.close();
	}
}
