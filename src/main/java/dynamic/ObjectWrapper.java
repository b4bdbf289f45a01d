/*
 * Binder interface for wrapped objects that declares no methods of its own.
 */
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
