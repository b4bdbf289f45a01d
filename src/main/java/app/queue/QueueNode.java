/*
 * Singly linked node for the unbounded queue: the inherited atomic reference holds the next node,
 * and value holds the element.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode<T> extends AtomicReference<QueueNode<T>> {
    private static final long serialVersionUID = 2404266111789071508L;
    public T value;

    public QueueNode() {
    }

    public QueueNode(T t) {
        this.value = t;
    }
}
