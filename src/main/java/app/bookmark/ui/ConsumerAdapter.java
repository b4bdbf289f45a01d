/*
 * Adapts a two-argument Kotlin function to Java's BiConsumer so it can be passed to Map.forEach.
 * Each key and value pair is forwarded unchanged to the wrapped ViewModelCallback.
 */
package app.bookmark.ui;

import app.callbacks.ViewModelCallback;
import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

public final class ConsumerAdapter implements BiConsumer {
    public final Function2 function;

    public ConsumerAdapter(ViewModelCallback function) {
        this.function = function;
    }

    @Override
    public final void accept(Object first, Object second) {
        int tabIndex = MyTopicContentFragment.tabIndex;
        Function2 binaryFunction = this.function;
        binaryFunction.invoke(first, second);
    }
}
