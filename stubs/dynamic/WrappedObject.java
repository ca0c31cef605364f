// Stand-in for the Play services object wrapper: a local binder that carries an object across an interface.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class WrappedObject extends Binder implements IInterface {

    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
