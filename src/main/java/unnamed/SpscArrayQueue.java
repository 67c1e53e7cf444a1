/*
 * Bounded queue in an AtomicReferenceArray, in which a null slot means free and null elements are
 * rejected. offer writes at the index held in consumerIndexCache, and poll reads at the index held
 * in consumerIndex. Each method advances only its own counter, with lazySet, and takes no lock.
 * producerIndex is a plain field that only offer reads and writes; it caches how far ahead slots
 * are known to be free, so offer must not be called from two threads at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    public static final long serialVersionUID = -1296597691183856449L;
    // 下标掩码
    public final int mask;
    // 生产者下一个写入的位置
    public final AtomicLong consumerIndexCache;
    // 消费者下一个取出的位置
    public final AtomicLong consumerIndex;
    // 预读确认可写入的上限
    public long producerIndex;

    // 更新步长
    public final int lookAheadStep;

    public static final Integer lookaheadStepDefault = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /**
     * mask = length - 1 works as a modulus only when the array length is a power of two.
     * lookAheadStep comes from the requested capacity, not the array length: capacity 10 gives a
     * step of 2, and any capacity under 4 gives 0.
     */
    public SpscArrayQueue(int capacity) {
        super(QueueUtil.roundToPowerOfTwo(capacity));
        this.mask = length() - 1;
        this.consumerIndexCache = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        this.lookAheadStep = Math.min(capacity / 4, lookaheadStepDefault);
    }

    /**
     * With mask 15, index 17 maps to slot 1. The int cast keeps the low bits, which are all the
     * mask uses.
     */
    public int calcOffset(long index) {
        return (int) index & mask;
    }

    public void setProducerIndex(long newValue) {
        this.consumerIndexCache.lazySet(newValue);
    }

    public void setConsumerIndex(long newValue) {
        this.consumerIndex.lazySet(newValue);
    }

    @Override
    public void clear() {
        // Keeps polling until a poll returns null and both counters match, so it belongs on the
        // polling side.
        while (true) {
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return consumerIndexCache.get() == consumerIndex.get();
    }

    /*
     * 生产者
     *
     * */
    @Override
    public boolean offer(E element) {
        if (element == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        final int mask = this.mask;
        final long currentIndex = consumerIndexCache.get();//当前生产的位置
        final int offset = calcCircularRefOffset(currentIndex, mask);//当前生产位置对应的数组下标
        // The array is only checked again once the write index reaches the cached limit. If the
        // slot lookAheadStep ahead is free, the limit moves there. Otherwise the current slot
        // decides, and a filled one means the queue is full. With a step of 4: at index 0, slot 4
        // is free, so the limit becomes 4 and indexes 1 to 3 are written without checking.
        if (currentIndex >= producerIndex) {
            final long lookAheadStep = this.lookAheadStep;
            final int lookAheadElementOffset = calcCircularRefOffset(currentIndex + lookAheadStep, mask);
            if (lpElement(lookAheadElementOffset) == null) { // LoadLoad
                producerIndex = currentIndex + lookAheadStep;
            } else {
                if (lpElement(offset) != null) {
                    return false;
                }
            }
        }

        spElement(offset, element); // StoreStore
        setProducerIndex(currentIndex + 1);
        return true;
    }

    /*
     * 消费者
     * */
    @Override
    public E poll() {
        final long currentIndex = consumerIndex.get();
        final int offset = calcOffset(currentIndex);
        E e = lpElement(offset);
        if (e == null) {
            return null;
        }
        // The read index advances before the slot is cleared. Because offer treats a null slot as
        // free, the slot is handed back only after the consumer has finished with it.
        setConsumerIndex(currentIndex + 1);
        spElement(offset, null);
        return e;
    }

    public void spElement(int index, E element) {
        lazySet(index, element);
    }

    public E lpElement(int index) {
        return get(index);
    }

    public int calcCircularRefOffset(long index, int mask) {
        return (int) index & mask;
    }
}
