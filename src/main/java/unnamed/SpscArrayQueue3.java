/*
 * Bounded single-producer single-consumer queue over the base class's ring buffer, where a null
 * slot is free and a non-null slot is filled. offer stores the element before advancing the
 * producer index, and poll clears the slot before advancing the consumer index, so each side
 * learns from the slot alone whether it may go ahead. Index writes use ordered (lazy) stores, and
 * reads use volatile loads.
 */
package unnamed;

public final class SpscArrayQueue3<E> extends ConcurrentQueueBase<E> {
    public SpscArrayQueue3(int capacity) {
        super(capacity);
    }

    public final long getProducerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexField.PRODUCER_INDEX_OFFSET);
    }

    public final long getConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ConsumerIndexField.CONSUMER_INDEX_OFFSET);
    }

    public final void setProducerIndex(long newProducerIndex) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexField.PRODUCER_INDEX_OFFSET, newProducerIndex);
    }

    public final void setConsumerIndex(long newConsumerIndex) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ConsumerIndexField.CONSUMER_INDEX_OFFSET, newConsumerIndex);
    }

    @Override
    public boolean offer(E e) {
        // Null is rejected because a null slot is what marks free space.
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }
        final E[] buffer = this.buffer;
        long index = this.producerIndex;
        long offset = calcElementOffset(index);
        // A slot still occupied at the producer index means the consumer has not freed it yet, so
        // the queue is full.
        if (loadElement(buffer, offset) != null) {
            return false;
        }
        storeElement(buffer, offset, e);
        setProducerIndex(index + 1);
        return true;
    }

    @Override
    public E peek() {
        long offset = calcElementOffset(consumerIndex);
        return elementAt(offset);
    }

    @Override
    public E poll() {
        final long index = this.consumerIndex;
        final long offset = calcElementOffset(index);
        final E[] buffer = this.buffer;
        final E e = loadElement(buffer, offset);
        if (e == null) {
            return null;
        }
        // Clearing the slot before publishing the new index is what lets offer see the slot as
        // free again.
        storeElement(buffer, offset, null);
        setConsumerIndex(index + 1);
        return e;
    }

    @Override
    public int size() {
        /*
         * The consumer index is read before and after the producer index; the read is
         * repeated until the consumer index did not move in between.
         */
        long after = getConsumerIndex();
        // Example: the consumer index is read as 5, the producer index as 9, and the consumer
        // index again as 5, giving a size of 4. If the consumer had moved to 6 between the two
        // reads, the loop would retry with 6.
        while (true) {
            final long before = after;
            final long currentProducerIndex = getProducerIndex();
            after = getConsumerIndex();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // This compares the two indices, not the slot, so it may briefly lag behind a concurrent
        // offer or poll.
        return (getProducerIndex() == getConsumerIndex());
    }
}
