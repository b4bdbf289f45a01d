/*
 * Base for single-element contexts keyed by a fixed, non-null ContextKey; combining goes to
 * ContextCombiner, while get and minusKey pass this element and the requested key to ResultHolder.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import combine.ContextCombiner;

import app.parcel.ResultHolder;
import checks.NullChecks;

/** An element of a {@link Context2}. An element is a singleton context by itself. */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;
    public AbstractContextElement(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        // Stored once at construction; getKey returns this same instance.
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public Context2 plus(Context2 context) {
        NullChecks.checkParameter(context, "context");
        return ContextCombiner.plus(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        NullChecks.checkParameter(operation, "operation");
        // With only this element to visit, folding is one call: operation(initial, this).
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
       return (ContextElement) ResultHolder.get(this, key);
    }

    @Override
    public Context2 minusKey(ContextKey key) {
        return ResultHolder.minusKey(this, key);
    }
}
