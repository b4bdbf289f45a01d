package app.collections;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }
}
