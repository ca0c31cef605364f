// Stand-in for the SDK's base of AIDL proxies: the remote binder and data parcels headed with its descriptor.
package proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
