/*
 * Interceptor whose intercept ignores its arguments and always returns null.
 */
package unnamed;

public class NoOpInterceptor implements RequestInterceptor {
    @Override
    public Request intercept(RequestChain chain, Call call) {
        return null;
    }
}
