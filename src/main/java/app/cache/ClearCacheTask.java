/*
 * Deletes the app's cache for a stored Android context as the body of a coroutine. create copies
 * the captured context into a new task bound to the given continuation, invoke builds such a task
 * and runs it at once, and invokeSuspend first rethrows any failed result passed in and then calls
 * CommonUtils.Companion.deleteCache.
 */
package app.cache;

import kotlin.Unit;

import android.content.Context;

import com.mobile.imi.utilities.Utils.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ClearCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $appContext;

    public ClearCacheTask(Context context, Continuation continuation2) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation2);
        this.$appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Every copy keeps the same context, so each launch clears the same cache.
        return new ClearCacheTask(this.$appContext, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh task through create and runs it at once. It always returns
        // Unit.
        ClearCacheTask task = (ClearCacheTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is thrown here, so the cache is deleted only when the task
        // starts normally.
        ResultKt.throwOnFailure(obj);
        CommonUtils.Companion.deleteCache(this.$appContext);
        return Unit.INSTANCE;
    }
}
