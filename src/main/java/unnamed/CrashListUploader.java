/*
 * Background thread that takes a named lock, reads the stored crashes, caps them at 100 and passes
 * them to the crash store for upload, then releases the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashListUploader extends Thread {
    public CrashReporter reporter;

    public CrashListUploader(CrashReporter reporter) {
        this.reporter = reporter;
    }

    public final void run() {
        // If tryLock fails, the thread returns at once; nothing is read or uploaded, and unlock is
        // not called because the lock was never held.
        if (!LockUtils.tryLock(CrashReporter.getContext(this.reporter), "local_crash_lock", 10000L)) {
            return;
        } else {
            List crashes = this.reporter.crashStore.getCrashes();
            // A null or empty list skips the upload but still falls through to unlock.
            if (crashes != null && crashes.size() > 0) {
                LogUtils.printf("Size of crash list: %s", new Object[]{Integer.valueOf(crashes.size())});
                List tmp = crashes;
                int i = crashes.size();
                // keep only the 100 newest entries after sorting
                if ((long) i > (long) 100) {
                    tmp = new ArrayList();
                    Collections.sort(crashes);
                    int k = 0;
                    // With 150 crashes sorted ascending, k runs from 0 to 99 and picks indices 149
                    // down to 50, so tmp holds the last 100 in reverse order.
                    for (; (long) k < (long) 100; ++k) {
                        tmp.add(crashes.get(i - 1 - k));
                    }
                }

                this.reporter.crashStore.upload(tmp, 0L, false, false, false);
            }

            LockUtils.unlock(CrashReporter.getContext(this.reporter), "local_crash_lock");
        }
    }
}
