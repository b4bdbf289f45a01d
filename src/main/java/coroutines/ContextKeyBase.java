package coroutines;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

/**
 * Base class for keys derived from a base key, with a cast function for their elements.
 */
public abstract class ContextKeyBase implements ContextKey {
    private  final Function1 safeCast;
    private final ContextKey topmostKey;

    public ContextKeyBase(ContextKey baseKey, Function1 safeCast) {
        NullChecks.checkParameter(baseKey, "baseKey");
        NullChecks.checkParameter(safeCast,"safeCast");
        this.safeCast = safeCast;
        // Chains are flattened. If B is built on A and C is built on B, then C's topmostKey is A,
        // whatever the depth.
        topmostKey = baseKey instanceof ContextKeyBase
                ? ((ContextKeyBase)baseKey).topmostKey : baseKey;}

/**
     * Checks if [key] is this key or its topmost key.
     */
    public final boolean isSubKey$kotlin_stdlib(ContextKey key) {
        NullChecks.checkParameter(key, "key");
        // This is a reference comparison. Only this key or the root key matches; intermediate keys
        // do not.
        return key == this || topmostKey == key;
    }

/**
     * Casts [element] with the safe cast function.
     */
    public final ContextElement tryCast$kotlin_stdlib(ContextElement element) {
        NullChecks.checkParameter(element, "element");
        // The element is checked non-null before safeCast receives it.
        return (ContextElement)safeCast.invoke(element);
    }
}
