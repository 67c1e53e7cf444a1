/*
 * Bounded array queue of non-null elements: a single producer writes slots and advances the
 * producer index, while poll claims slots by compare-and-set on the consumer index. Both indices
 * only grow, and calcElementOffset maps an index to its slot. Consumers cache a producer limit and
 * re-read the real producer index only when they reach that limit.
 */
package unnamed;

public final class SpscArrayQueue2<E> extends SpscQueueBase<E> {
    public SpscArrayQueue2(int capacity) {
        super(capacity);
    }

    /**
     * {@inheritDoc}
     * <p>This implementation is correct for single producer thread use only.
     */
    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final E[] buffer = this.buffer;
        final long producerIndex = producerIndex();
        final long offset = calcElementOffset(producerIndex);

        // An occupied slot means the consumer has not freed it; the queue is full only when size
        // reaches capacity, else this waits.
        if (lvSlot(buffer, offset) != null) {
            // Example: with capacity 4, producer at 6 and consumer at 2, size is 4 and the offer
            // fails; with the consumer at 3, it spins until the slot is cleared.
            long size = producerIndex - consumerIndex();
            long capacity = this.capacity;
            if (size >= capacity) {
                return false;
            }
            do {
            } while (lvSlot(buffer, offset) != null);
        }
        soSlot(buffer, offset, e);
        soProducerIndex(producerIndex + 1);
        return true;
    }

       @Override
    public boolean isEmpty() {
        return consumerIndex() == producerIndex();
    }


    @Override
    public E poll() {
        long producerLimit = producerLimit();
        while (true) {
            long ci = consumerIndex();
            if (ci >= producerLimit) {
                long pi = producerIndex();
                if (ci >= pi) {
                 return null;
                }
                soProducerLimit(pi);
            }
            // Losing the race means another consumer took index ci, so the loop retries with a
            // fresh index.
            if (!casConsumerIndex(ci, ci + 1)) {
                continue;
            }
            long offset = calcElementOffset(ci);
            E[] buffer = this.buffer;
            E e = lvElement(buffer, offset);
            // clear reference for GC
            soElement(buffer, offset,null);
            return e;
        }
    }

    @Override
    public E peek() {
        long producerLimit = producerLimit();
        while (true) {
            long ci = consumerIndex();
            if (ci >= producerLimit) {
                long pi = producerIndex();
                if (ci >= pi) {
                   return null;
                }
                soProducerLimit(pi);
            }
            long offset = calcElementOffset(ci);
            E e = elementAt(offset);
            // A null slot means the element was taken meanwhile, so the loop re-reads the consumer
            // index.
            if (e == null) {
                continue;
            }
            return e;
        }
    }

   

    @Override
    public int size() {
        long cIndex = consumerIndex();
        for (;;) {
            long pIndex = producerIndex();
            long x = consumerIndex();
            // Retries until the consumer index is unchanged across the producer read, so that
            // pIndex - x is taken from one consistent moment.
            if (cIndex == x) {
                return (int) (pIndex - x);
            }
            cIndex = x;
        }
    }
}
