/*
 * Builds Kotlin coroutine dispatchers on top of executors looked up by qualifier from the
 * injection container passed to create. Each instance carries a variant: 0 selects the IO
 * executor, 1 the default one, 2 the main one, and 3 or any other value the unconfined one. create
 * forwards to createDispatcher. That method builds a QualifiedKey from the qualifier annotation
 * and Executor.class, fetches that entry and wraps it with ExecutorsKt.from.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import components.IconImageView;

import qualifiers.DefaultQualifier;
import qualifiers.IoQualifier;
import qualifiers.MainQualifier;
import qualifiers.UnconfinedQualifier;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import injection.InstanceFactory;
import injection.QualifiedKey;

public final class ExecutorDispatcherFactory implements InstanceFactory {
    public static final ExecutorDispatcherFactory ioDispatcher = new ExecutorDispatcherFactory(0);
    public static final ExecutorDispatcherFactory defaultDispatcher = new ExecutorDispatcherFactory(1);
    public static final ExecutorDispatcherFactory mainDispatcher = new ExecutorDispatcherFactory(2);
    public static final ExecutorDispatcherFactory unconfinedDispatcher = new ExecutorDispatcherFactory(3);
    // Selects which qualified executor the created dispatcher wraps.
    public final int variant;

    public ExecutorDispatcherFactory(int i) {
        variant = i;
    }

    @Override
    public final Object create(IconImageView iconImageView) {
        // Every branch, default included, returns the same call, so the variant only matters
        // inside createDispatcher.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            default:
                return createDispatcher(iconImageView);
        }
    }

    public final CoroutineDispatcher createDispatcher(IconImageView iconImageView) {
        switch (variant) {
            case 0:
                Object ioExecutor = iconImageView.get(new QualifiedKey(IoQualifier.class, Executor.class));
                // The cast throws ClassCastException if the container holds something other than
                // an Executor under this key.
                return ExecutorsKt.from((Executor) ioExecutor);
            case 1:
                Object defaultExecutor = iconImageView.get(new QualifiedKey(DefaultQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) defaultExecutor);
            case 2:
                Object mainExecutor = iconImageView.get(new QualifiedKey(MainQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) mainExecutor);
            default:
                Object unconfinedExecutor = iconImageView.get(new QualifiedKey(UnconfinedQualifier.class, Executor.class));
                return ExecutorsKt.from((Executor) unconfinedExecutor);
        }
    }
}
