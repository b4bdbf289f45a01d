package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A context made of keyed elements.
 */
public interface Context2 {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public abstract ContextElement get(ContextKey key);

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * to the current accumulator value and each element of this context.
     */
    public abstract Object fold(Object initial, Function2 operation);

    /**
     * Returns a context combining this context and the other [context].
     */
    public abstract Context2 plus(Context2 context);

    /**
     * Returns this context without the element with the given [key].
     */
    public abstract Context2 minusKey(ContextKey key);
}
