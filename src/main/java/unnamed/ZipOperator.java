/*
 * Operator that turns a stream of source arrays into zipped values. Each non-empty array is
 * subscribed through a coordinator, which buffers each inner source's items in a separate queue.
 * When every queue has a head item and downstream has requested, the coordinator combines one item
 * from each queue with source.call and emits the result. Downstream requests are added to the
 * ZipProducer's counter and trigger a drain, while the coordinator's own AtomicLong acts as a work
 * counter so that only one thread drains at a time. A completion marker at the head of any queue
 * completes downstream and unsubscribes every inner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 使用 zip 合并多个数据源
 */
public final class ZipOperator<R> implements Source2.Operator<R, Source2<?>[]> {
    public final Publisher<? extends R> source;

    public ZipOperator(Publisher<? extends R> source) {
        this.source = source;
    }

    @Override
    public SafeSubscriber<? super Source2<?>[]> call(final SafeSubscriber<? super R> me) {
        ZipCoordinator<R> coordinator = new ZipCoordinator<R>(me, source);
        ZipProducer<R> zipProducer = new ZipProducer<R>(coordinator);
        ZipSubscriber subscriber = new ZipSubscriber(me, coordinator, zipProducer);
        // Adding the subscriber to me ties its lifetime to the downstream subscription, and
        // setProducer routes downstream requests into zipProducer.
        me.add(subscriber);
        me.setProducer(zipProducer);
        return subscriber;
    }

    /**
     * The producer's own long value is the outstanding downstream request count. request adds n
     * through BackpressureHelper and then drains, so items already buffered can be emitted at
     * once.
     */
    static final class ZipProducer<R> extends AtomicLong implements Producer {
        public static final long serialVersionUID = -1216676403723546796L;

        public final ZipCoordinator<R> coordinator;

        public ZipProducer(ZipCoordinator<R> coordinator) {
            this.coordinator = coordinator;
        }

        @Override
        public void request(long n) {
            BackpressureHelper.addRequest(this, n);
            coordinator.drain();
        }
    }

    final class ZipSubscriber extends SafeSubscriber<Source2<?>[]> {
        public final SafeSubscriber<? super R> downstream;
        public final ZipCoordinator<R> coordinator;
        public final ZipProducer<R> producer;

        public boolean hasValue;

        public ZipSubscriber(SafeSubscriber<? super R> downstream, ZipCoordinator<R> coordinator, ZipProducer<R> producer) {
            this.downstream = downstream;
            this.coordinator = coordinator;
            this.producer = producer;
        }

        @Override
        public void onNext(Source2<?>[] rs) {
            // A null or empty array has nothing to zip, so downstream completes at once. Otherwise
            // hasValue is set so that the outer onCompleted no longer completes downstream, and
            // completion is left to the inner sources.
            if (rs == null || rs.length == 0) {
                downstream.onCompleted();
            } else {
                hasValue = true;
                coordinator.subscribeAll(rs, producer);
            }

        }

        @Override
        public void onCompleted() {
            if (!hasValue) {
                downstream.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

    static final class ZipCoordinator<R> extends AtomicLong {
        public static final long serialVersionUID = 5995274816189928317L;

        /**
         * Inners are asked for more items only after more than 70% of ValueQueue.SIZE emissions
         * since the last top-up. For example, a SIZE of 100 would give 70.
         */
        public static final int BUFFER_SIZE = (int) (ValueQueue.SIZE * 0.7);
        public final Observer2<? super R> downstream;

        /**
         * volatile so that drain, which can be called from any inner or request thread, sees the
         * array published by subscribeAll. drain returns early while the array is still null.
         */
        public volatile Object[] innerArray;
        public final CompositeSubscription subscriptions = new CompositeSubscription();

        /**
         * Set by subscribeAll to the ZipProducer, so drain reads the downstream request count
         * through it.
         */
        public AtomicLong requested;

        public final Publisher<? extends R> sources;

        public ZipCoordinator(SafeSubscriber<? super R> subscriber, Publisher<? extends R> source) {
            this.downstream = subscriber;
            this.sources = source;
            // Registering the composite with the subscriber means that unsubscribing downstream
            // also unsubscribes every inner.
            subscriber.add(subscriptions);
        }

        /**
         * All inners are created and added to the composite before requested and innerArray are
         * published, and only then are the sources subscribed. A source that emits synchronously
         * while subscribing therefore finds a complete array when its onNext calls drain.
         */
        public void subscribeAll(Source2<?>[] sources2, AtomicLong atomicLong) {
            Object[] inners = new Object[sources2.length];

            for (int i = 0; i < sources2.length; i++) {
                ZipInner inner = new ZipInner();
                inners[i] = inner;
                subscriptions.add(inner);
            }

            this.requested = atomicLong;
            this.innerArray = inners;

            for (int i = 0; i < sources2.length; i++) {
                Source2<?> source = sources2[i];
                source.subscribe((ZipInner) inners[i]);
            }
        }

        public void drain() {
            final Object[] innerArage = this.innerArray;
            if (innerArage == null) {
                return;
            }

            // Only the call that raises the counter from 0 drains; other calls just increment it.
            // The loop runs until decrementAndGet reaches 0, so work signalled during a pass
            // causes another pass. For example, two arrivals during a pass leave the counter at 3,
            // which gives two more passes.
            if (getAndIncrement() == 0) {
                int len = innerArage.length;
                final Observer2<? super R> downstream = this.downstream;
                final AtomicLong requested = this.requested;
                while (true) {
                    Object[] args = new Object[len];
                    boolean allNonNull = true;
                    for (int i = 0; i < len; i++) {
                        @SuppressWarnings("unchecked")
                        ZipInner inner = (ZipInner) innerArage[i];
                        ValueQueue queue = inner.buffer;
                        Object o = queue.peek();
                        // An empty queue blocks this round, but the loop keeps checking the other
                        // queues so that a completion marker at any head still ends the stream.
                        if (o == null) {
                            allNonNull = false;
                            continue;
                        }
                        // A completion marker at the head means that source has no more values, so
                        // no further full tuple can be built.
                        if (queue.isCompleted(o)) {
                            downstream.onCompleted();
                            subscriptions.unsubscribe();
                            return;
                        }
                        args[i] = queue.getValue(o);
                    }
                    long available = requested.get();
                    // A tuple is emitted only when every queue has a head value and at least one
                    // item is requested, and each emission uses up one request.
                    if (allNonNull && available > 0) {
                        try {
                            downstream.onNext(sources.call((Object[]) args));
                            requested.decrementAndGet();
                            emitCount++;
                        } catch (Throwable t) {
                            // If the combiner or downstream throws, ErrorHandler receives the
                            // error with the args and drain returns at once.
                            ErrorHandler.throwOrReport(t, downstream, args);
                            return;
                        }
                        // The consumed head of each queue is polled. If the next head is a
                        // completion marker, the stream completes now rather than waiting for
                        // another request.
                        for (Object u : innerArage) {
                            ZipInner inner = (ZipInner) u;
                            ValueQueue iq = inner.buffer;
                            iq.poll();
                            if (iq.isCompleted(iq.peek())) {
                                downstream.onCompleted();
                                subscriptions.unsubscribe();
                                return;
                            }
                        }
                        // Replenishment is batched: once more than BUFFER_SIZE tuples have been
                        // emitted, each inner is asked for emitCount more items and the count
                        // restarts at 0.
                        if (emitCount > BUFFER_SIZE) {
                            for (Object u : innerArage) {
                                ZipInner inner = (ZipInner) u;
                                inner.requestMore(emitCount);
                            }
                            emitCount = 0;
                        }
                        // Keep emitting while values and requests are available.
                        continue;
                    }
                    // Either no tuple was ready or nothing was requested; drain leaves unless more
                    // work was signalled in the meantime.
                    if (decrementAndGet() <= 0) {
                        return;
                    }
                }
            }
        }

        /**
         * Changed only inside the drain loop, which the work counter limits to one thread at a
         * time, so it does not need to be atomic.
         */
        public int emitCount;

        /**
         * Buffers one inner source's items in its own ValueQueue, and each arrival or completion
         * calls the coordinator's drain.
         */
        final class ZipInner extends SafeSubscriber {
            public final ValueQueue buffer;

            public ZipInner() {
                buffer = ValueQueue.create();
            }

            public void requestMore(long n) {
                request(n);
            }

            @Override
            public void onStart() {
                // Starts with a prefetch of ValueQueue.SIZE items; later top-ups come through
                // requestMore.
                request(ValueQueue.SIZE);
            }

            @Override
            public void onError(Throwable e) {
                // An error from any inner goes straight to downstream.
                downstream.onError(e);
            }

            @Override
            public void onNext(Object t) {
                try {
                    // If push throws a ProcessingException, it is reported through onError, and
                    // drain still runs afterwards.
                    buffer.push(t);
                } catch (ProcessingException er) {
                    onError(er);
                }
                drain();
            }

            @Override
            public void onCompleted() {
                // Completion is queued as a marker behind the buffered items, so drain ends the
                // stream only after the earlier values have been zipped.
                buffer.complete();
                drain();
            }

        }
    }

}
