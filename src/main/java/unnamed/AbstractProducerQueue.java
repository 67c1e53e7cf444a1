package unnamed;

public abstract class AbstractProducerQueue<E> extends ArrayQueueBase<E> {
    /**
     * The offset is looked up by field name, so renaming producerIndex breaks this lookup.
     */
    public static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(AbstractProducerQueue.class, "producerIndex");
    public volatile long producerIndex;

    public AbstractProducerQueue(int capacity) {
        super(capacity);
    }

    /**
     * @return the current producer index.
     */
    public final long getProducerIndex() {
        return producerIndex;
    }

    /**
     * Stores the producer index with an ordered write.
     *
     * @param nextIndex the new producer index
     */
    public final void setProducerIndexOrdered(long nextIndex) {
        // An ordered (lazy) store keeps earlier writes before it but may become visible to other
        // threads later than a volatile write would.
        UnsafeAccess.UNSAFE.putOrderedLong(this, PRODUCER_INDEX_OFFSET, nextIndex);
    }

}
