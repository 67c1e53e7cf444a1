/*
 * Adapts a RequestSubscriber to ErrorConsumer by passing each Throwable it receives to the
 * subscriber's onError.
 */
package unnamed;

public class ErrorConsumerAdapter implements ErrorConsumer<Throwable> {

	public final HttpRequest httpRequest;

	public final RequestSubscriber callback;

	public ErrorConsumerAdapter(HttpRequest httpRequest, RequestSubscriber callback) {
		this.httpRequest = httpRequest;
		this.callback = callback;
	}

	@Override
	public void accept(Throwable error) {
		callback.onError(error);
	}

}
