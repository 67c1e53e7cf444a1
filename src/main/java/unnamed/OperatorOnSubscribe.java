package unnamed;

/**
 * Lifts an operator over a source: the operator wraps the downstream, and the source subscribes to
 * the wrapper.
 */
public final class OperatorOnSubscribe<T, R> implements SingleOnSubscribe<R> {
    public final SingleOnSubscribe<T> source;
    public final Operator<? extends R, ? super T> operator;

    public OperatorOnSubscribe(SingleOnSubscribe<T> source, Operator<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void subscribe(BasicSingleObserver<? super R> t) {
        try {
            BasicSingleObserver<? super T> st =
                    RxJavaHooks.onLift(operator).apply(t);
            try {
                // new Subscriber created and being subscribed with so 'onStart' it
                st.onStart();
                source.subscribe(st);
            } catch (Throwable e) {
                // errors while subscribing go to the lifted subscriber
                ErrorHandler.handle(e);
                st.onError(e);
            }
        } catch (Throwable e) {
            // if the lift function failed, the error goes to the original subscriber
            ErrorHandler.handle(e);
            t.onError(e);
        }
    }
}
