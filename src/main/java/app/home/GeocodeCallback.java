/*
 * Geocoder listener that routes the result list to one of two optional callbacks. A non-empty list
 * sends its first address to the success callback, and an empty list fires the empty callback. A
 * null callback silently drops its outcome.
 */
package app.home;

import android.location.Geocoder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final Function1 successCallback;
    public final Function0 emptyCallback;

    /**
     * The empty callback comes first here, the reverse of the field order.
     */
    public GeocodeCallback(Function0 emptyCallback, Function1 successCallback) {
        this.successCallback = successCallback;
        this.emptyCallback = emptyCallback;
    }

    @Override
    public final void onGeocode(List list) {
        Function1 successCallback = this.successCallback;
        Function0 emptyCallback = this.emptyCallback;
        NullChecks.checkParameterNotNull(list, "addresses");
        if (!list.isEmpty()) {
            if (successCallback != null) {
                // Only the first address is passed on; with three results, elements 1 and 2 are
                // ignored.
                Object obj = list.get(0);
                NullChecks.checkValueNotNull(obj, "addresses[0]");
                successCallback.invoke(obj);
                return;
            }
            return;
        }
        if (emptyCallback != null) {
            emptyCallback.invoke();
        }
    }
}
