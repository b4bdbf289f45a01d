/*
 * Unbounded linked queue of QueueNode. head points at a dummy node whose successor holds the next
 * element, and tail points at the last node. offer atomically swaps in a new tail and then links
 * the old tail to it. poll moves head forward with plain reads and lazySet rather than an atomic
 * exchange.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

import queues.ElementQueue;

public final class UnboundedLinkedQueue<T> implements ElementQueue<T> {
    public final AtomicReference<QueueNode<T>> tail = new AtomicReference<>();
    public final AtomicReference<QueueNode<T>> head = new AtomicReference<>();

    public UnboundedLinkedQueue() {
        // Both ends start at the same empty dummy node, so isEmpty is true at first.
        QueueNode<T> queueNode = new QueueNode<>();
        this.head.lazySet(queueNode);
        this.tail.getAndSet(queueNode);
    }

    @Override // queues.ElementQueue
    public final void clear() {
        while (poll() != null) {
            if (isEmpty()) {
                return;
            }
        }
    }

    @Override // queues.ElementQueue
    public final boolean isEmpty() {
        return this.head.get() == this.tail.get();
    }

    @Override // queues.ElementQueue
    public final boolean offer(T t) {
        if (t == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        QueueNode<T> queueNode = new QueueNode<>(t);
        // The tail is claimed before the link from the old tail is set, so for a moment tail is
        // ahead of the reachable chain.
        this.tail.getAndSet(queueNode).lazySet(queueNode);
        return true;
    }

    @Override
    public final T poll() {
        QueueNode<T> headNode = this.head.get();
        QueueNode<T> queueNode = headNode.get();
        if (queueNode != null) {
            T t = queueNode.value;
            // The value is cleared because this node becomes the new dummy head.
            queueNode.value = null;
            this.head.lazySet(queueNode);
            return t;
        }
        if (headNode != this.tail.get()) {
            // A producer has swapped the tail but not linked the node yet; wait for it.
            do {
                queueNode = headNode.get();
            } while (queueNode == null);
            T value = queueNode.value;
            queueNode.value = null;
            this.head.lazySet(queueNode);
            return value;
        }
        return null;
    }
}
