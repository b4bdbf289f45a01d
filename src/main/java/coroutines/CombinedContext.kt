/*
 * Stores a context as a left part plus one element. Lookups check the element first, folds visit
 * the left part before the element, and removing a key rebuilds only the part that changes.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

/** A coroutine context of a left part and one element on its right. */
class CombinedContext(private val left: CoroutineContext, private val element: CoroutineContext.Element) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = when {
        element[key] != null -> left
        else -> left.minusKey(key).let { if (it === left) this else if (it === kotlin.coroutines.EmptyCoroutineContext) element else CombinedContext(it, element) }
    }
}
