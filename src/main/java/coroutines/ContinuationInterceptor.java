/*
 * Context element that can wrap a continuation through interceptContinuation and receives
 * continuations through releaseInterceptedContinuation; KEY is filled from initKey, which returns
 * 0.
 */
package coroutines;

/**
 * Marks a context element that intercepts coroutine continuations.
 */
public interface ContinuationInterceptor extends ContextElement {
    public static final int KEY = initKey();

    static int initKey() {
        return 0;
    }

    public abstract Continuation2 interceptContinuation(Continuation2
                                                                               continuation);

    public abstract void releaseInterceptedContinuation(Continuation2
                                                                                   continuation);

}
