package app.api

import okhttp3.Interceptor
import okhttp3.Response

/** Lets the HTTP cache keep each answer for a minute. */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).newBuilder().header("Cache-Control", "public, max-age=60").build()
}
