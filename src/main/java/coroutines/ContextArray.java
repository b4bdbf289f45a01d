package coroutines;

import java.io.Serializable;

/**
 * Serialized form of a context; resolves to the combination of its elements.
 */
public final class ContextArray implements Serializable{
    private static final long serialVersionUID = 0;
    public final Context2[] elements;

    public ContextArray(Context2[] elements) {
        this.elements = elements;
    }

    /**
     * Rebuilds the context by adding the elements in array order, starting from EmptyContext. An
     * empty array yields EmptyContext.INSTANCE.
     */
    private Object readResolve() {
        Context2 result = EmptyContext.INSTANCE;
        for (Context2 element : elements) {
            result = result.plus(element);
        }
        return result;
    }
}
