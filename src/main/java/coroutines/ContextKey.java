/*
 * Marker type with no members, used to identify context elements.
 */
package coroutines;

public interface ContextKey {
}
