/*
 * Emits the elements of a fixed array to a subscriber. It either pushes them in a loop or, when
 * the subscriber asks for synchronous fusion during onSubscribe, lets the subscriber pull them
 * through poll. Disposal sets a volatile flag that the push loop checks before each element and
 * before completion.
 */
package unnamed;

/**
 * 从给定的数组发出项目。
 *
 * @param <T> 数组的值类型
 */
public final class FromArrayObservable<T> extends hJ<T> {

    /** 存放输出元素数组 */
    public final T[] items;

    public FromArrayObservable(T[] items) {
        this.items = items;
    }

    @Override
    public void b(kJ<? super T> s) {
        ArrayDisposable<T> disposable = new ArrayDisposable<T>(s, items);

        // onSubscribe runs before anything is emitted so the subscriber can request fusion through
        // a first. After that, the fused flag decides who drives the stream.
        s.onSubscribe(disposable);

        // In fused mode the subscriber pulls values with poll, so running the push loop as well
        // would deliver each element twice.
        if (disposable.fused) {
            return;
        }

        // 运行发送数据流
        disposable.run();
    }

    /**
     * 逐个发送数组中的值
     * @param <T> 数据类型
     */
    static final class ArrayDisposable<T> extends _J<T> {
        /** 源数组值 */
        public final T[] array;
        public final kJ<? super T> observer;
        /** 下一个待取出元素的下标 */
        public int index;
        /** 是否已进入同步融合模式 */
        public boolean fused;
        /** 是否已被取消 */
        public volatile boolean disposed;

        public ArrayDisposable(kJ<? super T> s, T[] array) {
            this.observer = s;
            this.array = array;
        }

        /**
         * Only the synchronous bit is honoured. For example, mode 3 sets fused and returns 1,
         * while mode 2 returns 0 and leaves push mode on.
         */
        @Override
        public int a(int mode) {
            // 1 表示同步融合，0 表示不融合
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }


        public boolean isDisposed() {
            return disposed;
        }

        /**
         * 运行发送数据
         */
        public void run() {
            T[] a = array;
            int n = a.length;

            // 循环数组中的值发送到下游
            for (int i = 0; i < n && !isDisposed(); i++) {
                T value = a[i];

                // 如果为空就会发送异常到下游
                if (value == null) {
                    // A null element ends the stream with an error naming its index, and no
                    // onComplete follows.
                    observer.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }

                observer.onNext(value);
            }

            // 发送完成事件
            if (!isDisposed()) {
                // Skipped when disposed during the loop, so a cancelled subscriber gets no
                // completion.
                observer.onComplete();
            }
        }

        /**
         * 跳过剩余的元素
         */
        @Override
        public void clear() {
            // 使index 等于 array的长度
            index = array.length;
        }
        /**
         * 是否已没有剩余元素
         */
        @Override
        public boolean isEmpty() {
            return index == array.length;
        }

        /**
         * 取出下一个值
         */
        @Override
        public T poll() {
            int i = index;
            T[] a = array;
            // Returns null once the index reaches the length. The index only moves forward, so
            // each element is handed out at most once.
            if (i != a.length) {
                // 执行一个数据就加一
                index = i + 1;
                T v = a[i];
                PJ.a(v, "The array element is null");
                return v;
            }
            return null;
        }

        @Override
        public void a() {
            disposed = true;
        }
    }
}
