/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by calling the function and unboxing
 * its Boolean result. Both kind branches run the same code, so kind never changes the result.
 */
package app.home2;

import java.util.function.Predicate;

import app.callbacks.DiModuleLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 predicateFn;

    public PredicateAdapter(DiModuleLambda predicateFn, int i) {
        this.kind = i;
        this.predicateFn = predicateFn;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = predicateFn;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Unboxing throws NullPointerException if the function returns null, and
                // ClassCastException if it returns anything other than a Boolean.
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                Function1 function12 = predicateFn;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return ((Boolean) function12.invoke(obj)).booleanValue();
        }
    }
}
