/*
 * Bounded single-producer, single-consumer ring buffer over an atomic array. offer stores an
 * element in a slot and then advances producerIndex, and poll reads the slot at consumerIndex and
 * nulls it. A non-null slot means the slot is occupied, so null elements are rejected. offer reads
 * and writes the plain field producerLookAhead without synchronization, so offer calls must come
 * from one thread.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import queues.ElementQueue;

public final class SpscArrayQueue<T> extends AtomicReferenceArray<T> implements ElementQueue<T> {
    private static final long serialVersionUID = -1296597691183856449L;
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    public long producerLookAhead;

    public SpscArrayQueue(int capacity) {
        // Capacity is rounded up to a power of two so mask can replace a modulo: 10 gives 1 << (32
        // - 28) = 16 slots and mask 15.
        super(1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        this.mask = length() - 1;
        AtomicLong producer = new AtomicLong();
        this.producerIndex = producer;
        AtomicLong consumer = new AtomicLong();
        this.consumerIndex = consumer;
        // Look-ahead is a quarter of the requested capacity, capped by the system property;
        // capacity 10 gives a step of 2.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        // Loops until poll finds nothing and the two indices match.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override // queues.ElementQueue
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override // queues.ElementQueue
    public final boolean offer(T t) {
        if (t == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicLong atomicLong = this.producerIndex;
        long index = atomicLong.get();
        int mask = this.mask;
        int offset = ((int) index) & mask;
        // Past the last position known to be free, probe the slot lookAheadStep ahead. The
        // consumer empties slots in order, so if that slot is null, every slot up to it is free.
        // Otherwise only the current slot is checked.
        if (index >= this.producerLookAhead) {
            long lookAheadIndex = this.lookAheadStep + index;
            if (get(((int) lookAheadIndex) & mask) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else if (get(offset) != null) {
                return false;
            }
        }
        // The element is stored before the index is published, so a consumer that sees a non-null
        // slot also sees the element.
        lazySet(offset, t);
        atomicLong.lazySet(1 + index);
        return true;
    }

    @Override
    public final T poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long index = atomicLong.get();
        int offset = ((int) index) & this.mask;
        T t = (T) get(offset);
        if (t == null) {
            return null;
        }
        // The producer treats a slot as free only once it reads null here.
        atomicLong.lazySet(index + 1);
        lazySet(offset, null);
        return t;
    }
}
