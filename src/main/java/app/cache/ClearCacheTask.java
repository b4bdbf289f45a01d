package app.cache;

import app.articles.enums.VoidResult;

import android.content.Context;

import com.mobile.imi.utilities.Utils.CommonUtils;

import coroutines.Continuation2;

import suspending.SuspendLambdaBase;

import functions.BinaryFunction;

import kotlinx.coroutines.CoroutineScope;

import app.parcel.ResultHolder;

/**
 * Two-argument coroutine body (scope and continuation) that deletes the app cache using the
 * captured context.
 */
public final class ClearCacheTask extends SuspendLambdaBase implements BinaryFunction {
    public final Context $appContext;

    public ClearCacheTask(Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.$appContext = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearCacheTask(this.$appContext, continuation2);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh task through create and runs it at once. It always returns
        // VoidResult.
        ClearCacheTask task = (ClearCacheTask) create((CoroutineScope) obj, (Continuation2) obj2);
        VoidResult result = VoidResult.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so the cache is not deleted.
        ResultHolder.throwOnFailure(obj);
        CommonUtils.Companion.deleteCache(this.$appContext);
        return VoidResult.INSTANCE;
    }
}
