/*
 * Provides a Dynamic Links client built on the Play services GoogleApi base. The static API
 * descriptor is created once, when the class loads. One constructor targets that API; the other
 * targets the sign-in API with a client from createClient. checkAvailability queries Play services
 * on first use and stores the outcome in a static field shared by all instances, so later calls
 * return the cached code.
 */
package dynamiclinks;

import android.content.Context;

import auth.AuthApis;
import auth.ClientBuilder;
import availability.PlayServicesAvailability;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import app.calvomex.MultiHelper;
import modules.ModuleVersions;
import support.StatusMapper;

public final class DynamicLinksClient extends GoogleApi {
    public static final Api API;
    /**
     * 1 means not yet checked; checkAvailability replaces it with 2, 3 or 4 and nothing here sets
     * it back.
     */
    public static int cachedStatus;

    static {
        com.google.android.gms.common.api.jkFRDgh678 clientKey = new com.google.android.gms.common.api.jkFRDgh678();
        ClientBuilder apiKey = new ClientBuilder(7);
        API = new Api("DynamicLinks.API",apiKey, clientKey);
        cachedStatus = 1;
    }

    public DynamicLinksClient(final Context context, final GoogleSignInOptions googleSignInOptions) {
        super(context, AuthApis.SIGN_IN_API, googleSignInOptions, createClient());
    }

    public DynamicLinksClient(final Context context) {
        super(context, DynamicLinksClient.API, com.google.android.gms.common.api.hgFDytjbb3.hbjhTREKHF, com.google.android.gms.common.api.mjnkTd8GJD.GHYrdtr3TY);
    }

    private static com.google.android.gms.common.api.mjnkTd8GJD createClient() {
        final MultiHelper multiHelper = new MultiHelper(6, 0);
        multiHelper.first = new StatusMapper(2);
        return multiHelper.buildClient();
    }

    public synchronized int checkAvailability() {
        int cachedStatus = DynamicLinksClient.cachedStatus;
        if (cachedStatus == 1) {
            final Context context = this.Bkjhu78MJH;
            final PlayServicesAvailability playServices = PlayServicesAvailability.INSTANCE;
            final int status = playServices.getAvailabilityStatus(12451000, context);
            // Status 0 from the availability check gives 4. Otherwise the result is 3 when no
            // resolution is offered and the named fallback module reports a nonzero version, and 2
            // in every other case.
            if (status == 0) {
                cachedStatus = 4;
                DynamicLinksClient.cachedStatus = cachedStatus;
            }
            else {
                if (playServices.getResolution(context, status, null) == null && ModuleVersions.getVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
                    cachedStatus = 3;
                }
                else {
                    cachedStatus = 2;
                }
                DynamicLinksClient.cachedStatus = cachedStatus;
            }
        }
        return cachedStatus;
    }
}
