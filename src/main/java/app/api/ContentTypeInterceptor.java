/*
 * OkHttp interceptor that adds a content-type header to each outgoing request, taking the header
 * name and value from string resources, then passes the rebuilt request down the chain.
 */
package app.api;

import android.content.Context;

import com.the.national.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ContentTypeInterceptor
        implements Interceptor {

    public final Context context;

    public ContentTypeInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain)
            throws IOException {

        Request.Builder rBuilder =
                chain.request().newBuilder();

        // addHeader appends rather than replaces, so a request that already has this header ends
        // up with two values.
        rBuilder.addHeader(
                context.getString(R.string.CONTENT_TYPE_KEY),
                context.getString(R.string.CONTENT_TYPE_VALUE)
        );

        return chain.proceed(rBuilder.build());
    }
}
