/*
 * Binder-backed base for local service implementations; createServiceInterface reads its constant
 * before handling a binder.
 */
package dynamiclinks;

import android.os.Binder;

public abstract class DynamicLinksServiceStub extends Binder implements DynamicLinksService
{
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
