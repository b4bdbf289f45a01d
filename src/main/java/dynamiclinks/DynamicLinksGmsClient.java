/*
 * Connects to the Dynamic Links service in Play services through the ServiceClient base, supplying
 * the service descriptor, the start action and the Play services requirement. When the connection
 * yields a binder, createServiceInterface turns it into a DynamicLinksService. It reuses a local
 * implementation when the binder lives in this process and wraps the binder in
 * DynamicLinksServiceProxy otherwise.
 */
package dynamiclinks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.ghvghjRBGF;

import client.ServiceClient;
import client.ServiceSettings;

public final class DynamicLinksGmsClient extends ServiceClient
{
    public DynamicLinksGmsClient(final Context context, final Looper looper, final ServiceSettings settings, final ghvghjRBGF connectionCallbacks, final a_2 connectionFailedListener) {
        super(context, looper, 131, settings, connectionCallbacks, connectionFailedListener);
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // Touches the stub class before the binder is wrapped.
        int stubCode = DynamicLinksServiceStub.defaultCode;
        // A null binder gives a null interface before any lookup.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in this process whose attached
        // descriptor matches this string, which is also what getServiceDescriptor returns.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        if (queryLocalInterface != null && queryLocalInterface instanceof DynamicLinksService) {
            return (DynamicLinksService)queryLocalInterface;
        }

        return new DynamicLinksServiceProxy(binder);
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
