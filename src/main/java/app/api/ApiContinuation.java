/*
 * Coroutine continuation that resumes the suspending fetchApiData call on WebViewApiHelper: when
 * resumed, invokeSuspend records the delivered result and re-enters that method, passing itself as
 * the continuation.
 */
package app.api;

import app.articles.enums.WebViewApiHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ApiContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public ApiEndpoint endpoint;
    public final WebViewApiHelper repository;

    public ApiContinuation(
            WebViewApiHelper repository,
            Continuation completion
    ) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as resuming from a suspension
        this.label |= Integer.MIN_VALUE;
        // The arguments are passed as null here; label, result and endpoint are what carry state
        // from the suspended call into this re-entry.
        return repository.fetchApiData(
                null,
                null,
                null,
                null,
                this
        );
    }
}
