/*
 * Shared empty context that acts as the identity for combination: get finds nothing, fold returns
 * the initial value untouched, plus returns the other context, and minusKey returns itself.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import checks.NullChecks;

/**
 * An empty coroutine context.
 */
public final class EmptyContext implements Context2, Serializable{

    public static final EmptyContext INSTANCE = new EmptyContext();

    private static final long serialVersionUID = 0;
    /**
     * Deserialization swaps in the shared INSTANCE, so reference comparisons with it keep working.
     */
    private Object readResolve() { return INSTANCE; }
    @Override
    public ContextElement get(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        return (ContextElement)null;
    }
    @Override
    public Object fold(Object initial, Function2 operation) {
        NullChecks.checkParameter(operation, "operation");
        return initial;
    }
    @Override
    public Context2 plus(Context2 context) {
        NullChecks.checkParameter(context, "context");
        return context;
    }
    @Override
    public Context2 minusKey(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        return this;
    }
    @Override
    public int hashCode() {
        // Constant hash: every instance, whether shared or deserialized, hashes to 0.
        return 0;
    }
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
