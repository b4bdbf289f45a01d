/*
 * Wraps an OkHttp Callback so each asynchronous call records network metrics before the wrapped
 * callback runs. On failure it copies the request URL and method into a RequestMetricsBuilder,
 * sets the start time and has ParamsBuilder finish the metric with the timer. On success it reads
 * the timer's elapsed time and passes the response, the builder and both times to
 * FirebasePerfOkHttpClient.sendNetworkMetric. The delegate is called last in both paths.
 */
package network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import params.ParamsBuilder;

import metrics.RequestMetricsBuilder;

import transport.MetricsTransport;

import timing.Callback2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** A {@link Callback} that records metrics to Firebase Performance Monitoring. */
public final class PerfCallback implements Callback {

    public final Callback delegate;

    // Metadata of network request
    public final RequestMetricsBuilder metrics;
    public final long requestStartTime;
    public final Callback2 timer;

    public PerfCallback(Callback callback, MetricsTransport metricsProvider, Callback2 timer, long requestStartTime) {
        this.delegate = callback;
        // Built from the transport at construction and shared by both outcome paths.
        this.metrics = new RequestMetricsBuilder(metricsProvider);
        this.requestStartTime = requestStartTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // get metadata from original request
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                metrics.setHttpMethod(request.method());
            }
        }

        // add on metadata to firebase metrics
        metrics.setRequestStartTime(requestStartTime);

        ParamsBuilder.finishMetric(timer, metrics, metrics);
        delegate.onFailure(call, e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Captured first, so the end time reflects when the response arrived rather than when
        // metric sending finished.
        long responseEndTime = timer.elapsedTime();
        FirebasePerfOkHttpClient.sendNetworkMetric(
                response, metrics, requestStartTime, responseEndTime);

        delegate.onResponse(call, response);
    }
}
