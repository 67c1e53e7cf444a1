/*
 * Declares three boolean checks that implementations run against a Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TaskFilter
{
    boolean isEligible (Disposable disposable);
    boolean isExpired  (Disposable disposable);
    boolean isRetryable(Disposable disposable);
}
