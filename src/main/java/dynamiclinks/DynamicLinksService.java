/*
 * Marker interface that createServiceInterface checks for and DynamicLinksServiceProxy implements.
 */
package dynamiclinks;

import android.os.IInterface;

public interface DynamicLinksService extends IInterface {
}
