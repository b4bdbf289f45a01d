/*
 * Wraps a remote binder as a DynamicLinksService; asBinder hands back that same binder and no
 * other calls are defined.
 */
package dynamiclinks;

import android.os.IBinder;

public final class DynamicLinksServiceProxy implements DynamicLinksService {
    public final IBinder remote;

    public DynamicLinksServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
