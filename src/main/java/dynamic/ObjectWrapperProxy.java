/*
 * Binder proxy for ObjectWrapper that binds the remote object under the wrapper's interface
 * descriptor string.
 */
package dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends binder.BinderProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}
