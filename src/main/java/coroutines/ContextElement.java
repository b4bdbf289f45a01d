/*
 * A context entry that also exposes the key identifying it.
 */
package coroutines;

public interface ContextElement extends Context2 {
    ContextKey getKey();
}
