/*
 * Base for QueueDisposable types that never accept offered items; offer always throws
 * UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class NoOfferBase<T> implements QueueDisposable<T> {

	@Override
	public final boolean offer(T next) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
