package app.home;

import android.location.Geocoder;

import java.util.List;

import app.callback.ClickCallback;
import app.callback.ValueCallback;
import checks.NullChecks;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final ValueCallback successCallback;
    public final ClickCallback emptyCallback;

    public GeocodeCallback(ClickCallback emptyCallback, ValueCallback successCallback) {
        this.successCallback = successCallback;
        this.emptyCallback = emptyCallback;
    }

    @Override
    public final void onGeocode(List list) {
        ValueCallback successCallback = this.successCallback;
        ClickCallback emptyCallback = this.emptyCallback;
        NullChecks.checkParameterNotNull(list, "addresses");
        // Only the first address is passed on. An empty list goes to emptyCallback instead. A null
        // callback for either outcome is skipped.
        if (!list.isEmpty()) {
            if (successCallback != null) {
                Object obj = list.get(0);
                // The first element is checked for null before it goes to successCallback.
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
