/*
 * Passes through at most count items from the source, then completes the downstream and disposes
 * the upstream. Each subscription gets its own TakeSubscriber, which holds the remaining count and
 * a done flag. Once done is set, further items and completions are dropped.
 */
package unnamed;

public final class TakeOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final long count;

    public TakeOperator(ObservableSource<T> source, long limit) {
        super(source);
        this.count = limit;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(new TakeSubscriber<T>(s, count));
    }

    static final class TakeSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;

        public long remaining;

        public Disposable upstream;

        public boolean done;

        public TakeSubscriber(Observer<? super T> actual, long limit) {
            this.downstream = actual;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // A zero limit sets done, disposes the upstream and hands the downstream to
                // EmptyDisposable.complete instead of this wrapper.
                if (remaining == 0L) {
                    done = true;
                    s.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long r = remaining;
            // With a limit of 2, the first item takes remaining from 2 to 1 and the second from 1
            // to 0, which then triggers completion. A negative limit forwards nothing.
            if (r-- > 0) {
                remaining = r;
                boolean stop = r == 0L;

                downstream.onNext(t);

                if (stop) {
                    onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors that arrive after termination go to RxJavaPlugins instead of the
                // downstream, which has already finished.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
