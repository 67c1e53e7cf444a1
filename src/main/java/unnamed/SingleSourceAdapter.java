/*
 * Turns an upstream that may emit several values into a single-value result. The observer keeps
 * the first value, fails on a second one, and delivers the kept value on completion. It is handed
 * to the subscriber before the source is subscribed.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * 把上游产生的单个值转交给单值订阅者的适配器。
 *
 * @param <T> 元素类型
 */
public final class SingleSourceAdapter<T> implements uR.a<T> {

    public final qR.a<T> source;

    public SingleSourceAdapter(qR.a<T> source) {
        this.source = source;
    }

    @Override
    public void a(vR<? super T> s) {
        SingleElementObserver<T> parent = new SingleElementObserver<T>(s);
        s.a(parent);
        source.a(parent);
    }

    static final class SingleElementObserver<T> extends wR<T> {

        public final vR<? super T> downstream;

        public T value;

        /**
         * 0 means nothing received yet, 1 means one value is held, and 2 means delivered or
         * failed. In state 2, further values and completion are ignored, and errors go to PT.a.
         */
        public int state;

        public SingleElementObserver(vR<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T t) {
            if (state == 0) {
                state = 1;
                value = t;
            } else if (state == 1) {
                state = 2;
                // Emitting 1 and then 2 yields IndexOutOfBoundsException, and neither value is
                // delivered.
                downstream.a(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (state == 2) {
                PT.a(t);
            } else {
                value = null;
                downstream.a(t);
            }
        }

        @Override
        public void c() {
            if (state == 0) {
                // Completing without any value fails with NoSuchElementException.
                downstream.a(new NoSuchElementException());
                return;
            }
            if (state == 1) {
                state = 2;
                T v = value;
                // The value is cleared before delivery so this observer no longer holds it.
                value = null;
                downstream.a(v);
            }
        }
    }
}
