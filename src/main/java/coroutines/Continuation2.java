package coroutines;

/**
 * Interface representing a continuation after a suspension point that returns a value of type
 * `T`.
 */
public interface Continuation2<T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public abstract Context2 getContext();

    /**
     * Resumes the execution of the corresponding coroutine with the given result.
     */
    public abstract void resumeWith(Object result);
}
