/*
 * Callable that holds the cache's monitor while it trims the cache to size and, when required,
 * rebuilds the journal and resets the redundant-operation count to 0. It returns at once if the
 * journal writer is null.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public class FileFlushTask implements Callable<Void> {

    public final DiskCache owner;

    public FileFlushTask(DiskCache owner) {
        this.owner = owner;
    }

    @Override
    public Void call() throws IOException {
        synchronized (this.owner) {
            if (DiskCache.getJournalWriter(this.owner) == null) {
                return null;
            }
            DiskCache.trimToSize(this.owner);
            if (DiskCache.journalRebuildRequired(this.owner)) {
                DiskCache.rebuildJournal(this.owner);
                DiskCache.setRedundantOpCount(this.owner, 0);
            }
            return null;
        }
    }
}
