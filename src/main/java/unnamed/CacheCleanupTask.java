/*
 * Runs trimToSize, then rebuildJournal when required, on a DiskCache2 while holding its monitor;
 * each IOException sets a failure flag instead of escaping.
 */
package unnamed;

import java.io.IOException;

public class CacheCleanupTask implements Runnable {

	public final DiskCache2 self;

	public CacheCleanupTask(DiskCache2 diskCache) {
		self = diskCache;
	}

	@Override
	public void run() {
		synchronized (self) {
			if (!self.initialized || self.closed) {
				return;
			}
			try {
				self.trimToSize();
			} catch (IOException e) {
				self.mostRecentTrimFailed = true;
			}
			try {
				if (self.journalRebuildRequired()) {
					self.rebuildJournal();
					// Reset only after a rebuild that did not throw.
					self.redundantOpCount = 0;
				}
			} catch (IOException e) {
				self.mostRecentRebuildFailed = true;
				self.journalWriter = Clock.buffer(Clock.blackhole());
			}
		}
	}
}
